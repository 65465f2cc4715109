/*
 * Loads the policy list for the locally stored user id and gives it to the view's
 * returnPolicyList. The request runs on the io scheduler and delivers on the ui scheduler.
 * RxUtil.loadingHelper wraps the stream with the view, and the subscription is registered through
 * addSubscribe.
 */
package app.presenter.policy

import agent.mvp.contract.PolicyListPresenter
import agent.mvp.contract.PolicyListView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.PolicyListBean
import javax.inject.Inject

class PolicyPresenter @Inject constructor(
    private val mRepository: UserRepository,
    private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<PolicyListView>(), PolicyListPresenter {
    override fun requestPolicyList() {
        // The order of observeOn and subscribeOn does not matter here: subscribeOn moves the
        // request to io wherever it appears, and observeOn moves delivery to ui.
        addSubscribe(
            mRepository.fetchPolicyAndChanel(mRepository.localUserData.id)
                .observeOn(mSchedulerProvider.ui())
                .subscribeOn(mSchedulerProvider.io())
                .compose(RxUtil.loadingHelper<PolicyListBean, PolicyListView>(mView))
                .subscribeWith(object :
                    BaseObserverRefactor<PolicyListBean, PolicyListView>(mView) {
                    override fun onNext(t: PolicyListBean) {
                        // Skips delivery once the subscription is disposed.
                        if (isDisposed) {
                            return
                        }
                        this@PolicyPresenter.mView.returnPolicyList(t)
                    }

                })
        )
    }

}
