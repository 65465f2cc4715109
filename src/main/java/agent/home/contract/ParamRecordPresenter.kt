package agent.home.contract

import com.yf.module_basetool.base.BasePresenter

/**
 * Adds no methods; the generic argument alone binds it to ParamRecordView.
 */
interface ParamRecordPresenter : BasePresenter<ParamRecordView> {

}
