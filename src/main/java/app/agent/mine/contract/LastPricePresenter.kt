/*
 * Declares one parameterless load of the last price for a LastPriceView.
 */
package app.agent.mine.contract

import com.yf.module_basetool.base.BasePresenter

interface LastPricePresenter : BasePresenter<LastPriceView> {
    fun loadLastPrice()
}
