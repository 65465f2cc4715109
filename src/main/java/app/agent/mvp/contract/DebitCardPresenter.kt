package app.agent.mvp.contract

/**
 * The requests of the debit card screens, on top of the bound contract agent.mvp.contract.DebitCardPresenter.
 */
interface DebitCardPresenter : agent.mvp.contract.DebitCardPresenter {
    /**
     * Amounts and counts are passed as strings. Nothing at this level parses or checks them.
     */
    fun loadBitCardRecords(opreationType: String)
    fun submitBiCardSetting(CashbackMode: String, deposit: String, FullAmtCstAmt: String, fullAmtCstCount: String, CstAmtCBackBal: String, CstLimit: String)
    fun updateDebitCardParByType(type: String, CashbackMode: String, deposit: String, FullAmtCstAmt: String)
    fun loadLoginBitCardParams(opanId: String)
    /**
     * Six values here versus four for updateDebitCardParByType. The caller must pass them in this
     * order.
     */
    fun updateDebitCardParInfo(cardBackMode: String, deposit: String, fullAmtCstAmt: String, fullAmtCstCount: String, cstAmtCBackBal: String, cstAmtCBackLow: String)
}
