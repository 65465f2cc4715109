/*
 * Reports the result of the cancel-bind request to a CustomerView, calling
 * canleBindTerMinalSuccess for any emitted item and showError on failure.
 */
package app.agent.presenter

import agent.mvp.contract.CustomerView
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.http.request.BaseObserverRefactor

class CancelBindObserver internal constructor(private val view: CustomerView?, refactor: BaseViewRefactor?) : BaseObserverRefactor<Any, CustomerView?>(refactor) {
    override fun onError(e: Throwable) {
        // The base handler runs first, then the view gets the message.
        super.onError(e)
        if (view != null) {
            view.showError(e.message)
        }
    }

    override fun onNext(any: Any) {
        // Once disposed, the view is not notified.
        if (isDisposed) {
            return
        }

        if (view != null) {
            view.canleBindTerMinalSuccess()
        }

    }


}
