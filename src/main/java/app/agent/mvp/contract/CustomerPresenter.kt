package app.agent.mvp.contract

/**
 * The requests of the customer screens, on top of the bound contract agent.mvp.contract.CustomerPresenter.
 */
interface CustomerPresenter : agent.mvp.contract.CustomerPresenter {
    /**
     * Both calls take the customer id as a plain string.
     */
    fun cancelBind(customerId: String)
    fun loadCustomerInfo(customerId: String)
}
