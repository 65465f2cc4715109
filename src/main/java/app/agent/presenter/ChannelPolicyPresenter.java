/*
 * Fetches the policy of one channel from the user repository and hands the result to the attached
 * view. The request is subscribed on the provider's IO scheduler and observed on its UI scheduler.
 * It is wrapped by RxUtil's loading helper for mView and registered through the base class's
 * addSubscribe.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.ChannelPolicyBean;

import agent.home.contract.ChannelPolicyView;

import javax.inject.Inject;

/**
 * 渠道政策
 */
public class ChannelPolicyPresenter extends AbstractPresenter<ChannelPolicyView> implements agent.home.contract.ChannelPolicyPresenter {


    public final UserRepository userRepository;
    public final SchedulerProvider scheduler;

    @Inject
    public ChannelPolicyPresenter(SchedulerProvider scheduler, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.scheduler = scheduler;
    }

    /**
     * Reads mView when the chain is built and again in onNext; only onNext is overridden, so
     * errors get BaseObserverRefactor's own handling.
     */
    public void queryChannelPolicy(String channelId) {
        addSubscribe(
                userRepository.requestChannelPolicy(channelId)
                        .subscribeOn(scheduler.io())
                        .observeOn(scheduler.ui())
                        .compose(RxUtil.loadingHelper(mView))
                        .subscribeWith(new BaseObserverRefactor<ChannelPolicyBean, ChannelPolicyView>(mView) {
                            @Override
                            public void onNext(ChannelPolicyBean bean) {
                                mView.channelPolicyReturn(bean);
                            }
                        }));
    }
}
