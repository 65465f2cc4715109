/*
 * Fetches the agent's latest price data from the user repository on the io scheduler and hands it
 * to the attached view on the UI scheduler. loadLastPrice is the only entry point, and it needs a
 * view attached first, because it starts no request when none is.
 */
package agent.presenter

import app.agent.mine.contract.LastPricePresenter
import app.agent.mine.contract.LastPriceView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean
import javax.inject.Inject

/**
 * 代理商最新价格数据 业务层
 * **/
class AgentLastPricePresenter @Inject constructor(val mSchedulerProvider: SchedulerProvider, private val mUserRepository: UserRepository) : AbstractPresenter<LastPriceView>(), LastPricePresenter {
    
    
    override fun loadLastPrice() {
        if(mView==null)return
        addSubscribe(mUserRepository.lastPriceData
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
            .compose(RxUtil.loadingHelper(mView))
            .subscribeWith(object : BaseObserverRefactor<AgentLastPriceDataBean, LastPriceView>(mView) {
                // A result that arrives after the subscription was disposed is dropped, so
                // requestBack is never called on a stale subscription.
                override fun onNext(agentLastPriceDataBean: AgentLastPriceDataBean) {
                    if (isDisposed) return


                    mView.requestBack(agentLastPriceDataBean)
                }
            }))
    }
}
