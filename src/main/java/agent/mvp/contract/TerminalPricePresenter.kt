/*
 * Declares saving terminal info from seven required strings, such as sn, fee and origin fee, plus
 * nullable client_Private and mch_id.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface TerminalPricePresenter : BasePresenter<TerminalPriceView> {

    fun saveTerminalInfo(
        authUrl: String,
        value: String,
        type: String,
        sn: String,
        fee: String,
        originFee: String,
        mch_no_temp: String,
        client_Private: String?,
        mch_id: String?
    )
}
