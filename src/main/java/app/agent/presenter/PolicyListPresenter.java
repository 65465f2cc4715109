/*
 * Requests the policy list from the user repository and passes the list inside the result to the
 * attached view. The call is subscribed on the IO scheduler and observed on the UI scheduler. It
 * goes through RxUtil's loading helper for mView and is registered with the base presenter's
 * addSubscribe.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.PolicyListBean;

import agent.mvp.contract.PolicyListPresenter2;
import agent.mvp.contract.PolicyListView2;

import javax.inject.Inject;

public class PolicyListPresenter extends AbstractPresenter<PolicyListView2> implements PolicyListPresenter2 {
    public final SchedulerProvider scheduler;
    public final UserRepository userRepository;

    @Inject
    public PolicyListPresenter(SchedulerProvider scheduler, UserRepository userRepository) {
        this.scheduler = scheduler;
        this.userRepository = userRepository;
    }

    /**
     * Takes no arguments, so the request carries no filter or page from this class.
     */
    public void queryPolicyList() {
        addSubscribe(
                userRepository.requestPolicyList()
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                        .compose(RxUtil.loadingHelper(mView))
                        .subscribeWith(new BaseObserverRefactor<PolicyListBean, PolicyListView2>(mView) {
                            @Override
                            public void onNext(PolicyListBean bean) {
                                mView.onPolicyDataReturn(bean.getList());
                            }

                            // Replaces the base error path because super.onError is not called.
                            // Only the throwable's message text is shown, and getMessage can
                            // return null.
                            @Override
                            public void onError(Throwable e) {
                                mView.showError(e.getMessage());
                            }
                        }));
    }

}
