/*
 * Delivers CustomerInfoData from the customer-info request to a CustomerView through
 * returnCustomerInfo. On error it runs the base handler first, then shows the message on the view.
 */
package app.agent.presenter

import agent.mvp.contract.CustomerView
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.CustomerInfoData

class CustomerInfoObserver internal constructor(private val view: CustomerView?, refactor: BaseViewRefactor?) : BaseObserverRefactor<CustomerInfoData, CustomerView?>(refactor) {
    override fun onNext(mData: CustomerInfoData) {
        if (isDisposed) {
            return
        }

        view?.returnCustomerInfo(mData)

    }

    override fun onError(e: Throwable) {
        super.onError(e)
        view?.showError(e.message)
    }


}
