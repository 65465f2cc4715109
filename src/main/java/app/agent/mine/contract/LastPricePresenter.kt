package app.agent.mine.contract

import com.yf.module_basetool.base.BasePresenter

/**
 * Adds no methods; the generic argument alone binds it to LastPriceView.
 */
interface LastPricePresenter : BasePresenter<LastPriceView> {

}
