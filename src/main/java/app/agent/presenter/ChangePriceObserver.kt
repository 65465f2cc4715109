/*
 * Forwards the TerminalChangePriceData from the price-change request to a TerminalPriceView
 * through requestBack, and shows the error message on failure.
 */
package app.agent.presenter

import agent.mvp.contract.TerminalPriceView
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.TerminalChangePriceData

class ChangePriceObserver internal constructor(private val view: TerminalPriceView?, refactor: BaseViewRefactor?) : BaseObserverRefactor<TerminalChangePriceData, TerminalPriceView?>(refactor) {
    override fun onNext(data: TerminalChangePriceData) {
       if (isDisposed){
           return
       }
        view?.requestBack(data)
    }

    /**
     * Only the view receives the error; the base onError is not invoked.
     */
    override fun onError(e: Throwable) {
        view?.showError(e.message)
    }
}
