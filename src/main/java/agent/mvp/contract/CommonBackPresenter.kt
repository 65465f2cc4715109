/*
 * Presenter contract for CommonBackView that adds no methods to BasePresenter.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface CommonBackPresenter : BasePresenter<CommonBackView> {

}
