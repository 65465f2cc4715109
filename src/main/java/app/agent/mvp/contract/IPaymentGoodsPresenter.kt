package app.agent.mvp.contract

import agent.mvp.contract.PaymentGoodsPresenter

/**
 * The request of the payment goods screen, on top of the bound contract PaymentGoodsPresenter.
 */
interface IPaymentGoodsPresenter : PaymentGoodsPresenter {
    /**
     * No arguments: any filter or paging state belongs to the implementation.
     */
    fun loadPaymentGoods()
}
