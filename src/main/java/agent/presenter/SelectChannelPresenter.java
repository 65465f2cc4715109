/*
 * Fetches channel-selection data and policy lists through UserRepository and hands each result to
 * the ChannelPolicyView. Both requests subscribe on the io scheduler, observe on the ui scheduler
 * and pass through RxUtil.loadingHelper with the current mView. Each then registers its Disposable
 * through addSubscribe. The two results use separate view callbacks, onDataReturn and
 * onPolicyDataReturn, so the view can tell them apart.
 */
package agent.presenter;

import agent.mvp.contract.ChannelPolicyPresenter;
import agent.mvp.contract.ChannelPolicyView;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.PolicyListBean;
import com.yf.module_bean.agent.home.AgentSelectChanelPolicyBean;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import javax.inject.Inject;

public class SelectChannelPresenter extends AbstractPresenter<ChannelPolicyView> implements ChannelPolicyPresenter {

    /**
     * Despite its name, this holds the injected UserRepository, and both requests are issued
     * through it.
     */
    public final UserRepository getSelectableRequest;
    public final SchedulerProvider schedulerProvider;

    //Dagger注入
    @Inject
    public SelectChannelPresenter(UserRepository userRepository, SchedulerProvider schedulerProvider) {
        this.getSelectableRequest = userRepository;
        this.schedulerProvider = schedulerProvider;
    }

    public void requestSelectable() {
        // The chain is assembled in this order: threading first, then the loading helper, then the
        // observer, which receives mView as it stands when this method runs.
        Disposable disposable = getSelectableRequest.fetchSelectableData()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))// 指定disposable的compose运算符
                .subscribeWith(new BaseObserverRefactor<AgentSelectChanelPolicyBean, ChannelPolicyView>(mView) {
                    @Override
                    public void onNext(AgentSelectChanelPolicyBean value) {
                        // A value arriving after this observer has been disposed is dropped
                        // instead of reaching the view.
                        if (!this.isDisposed()) {
                            SelectChannelPresenter.this.mView.onDataReturn(value);
                        }
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * The map goes unchanged to transferSnGetPolicyList, so the caller alone decides which keys
     * are sent.
     */
    public void requestPolicyList(Map<String, Object> map) {
        Disposable disposable = getSelectableRequest.transferSnGetPolicyList(map)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))// 指定disposable的compose运算符
                .subscribeWith(new BaseObserverRefactor<PolicyListBean, ChannelPolicyView>(mView) {
                    @Override
                    public void onNext(PolicyListBean value) {
                        // This applies the same disposal check as requestSelectable before the
                        // value is forwarded.
                        if (!this.isDisposed()) {
                            SelectChannelPresenter.this.mView.onPolicyDataReturn(value);
                        }
                    }
                });
        // Registering the subscription here makes it part of the presenter's tracked
        // subscriptions, like the one from requestSelectable.
        addSubscribe(disposable);
    }
}
