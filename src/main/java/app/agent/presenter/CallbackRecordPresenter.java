/*
 * Fetches callback records for a CallBackRecordView through the UserRepository and delivers them
 * to the view. Two loaders take a term, type and time range but reach the repository through
 * different calls. Both run the request on the io scheduler, observe on the ui scheduler, wrap it
 * with RxUtil's loading helper and register the subscription via addSubscribe. mView comes from
 * AbstractPresenter, and both loaders return without requesting when no view is attached.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.CallBackRecordBean;

import javax.inject.Inject;

import agent.mvp.contract.CallBackRecordView;

public class CallbackRecordPresenter extends AbstractPresenter<CallBackRecordView>
        implements agent.mvp.contract.CallBackRecordPresenter {
    public final UserRepository userRepository;
    public final SchedulerProvider schedulerProvider;

    @Inject
    public CallbackRecordPresenter(final SchedulerProvider schedulerProvider,
                                   final UserRepository repository) {
        userRepository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Builds the query from the repository's client type and local user id, converting them and
     * term to strings; for example a term of 3 is sent as "3".
     */
    public void loadCallbackInfo(int term, String orderType, String startTime, String endTime) {
        if (mView == null) {
            return;
        }
        addSubscribe(
                userRepository
                        .getCallbackInfo(userRepository.getClientType() + "",//用户类型
                                userRepository.getLocalUserData().getId() + "",//用户id
                                orderType,//订单类型
                                term + "",//期数
                                startTime,//起始时间
                                endTime)//截至时间
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .compose(RxUtil.loadingHelper(mView))
                        .subscribeWith(new BaseObserverRefactor<CallBackRecordBean, CallBackRecordView>(mView) {
                            @Override
                            public void onNext(CallBackRecordBean data) {
                                // Skips delivery once this observer has been disposed.
                                if (isDisposed()) return;
                                CallbackRecordPresenter.this.mView.onCallBackRecordReturn(data);
                            }

                        }));
    }

    /**
     * Unlike loadCallbackInfo, this sends only the user id and no client type, and passes term
     * through as the caller's string.
     */
    public void loadCallbackRecords(String term, String type, String start, String end) {
        if (mView == null) {
            return;
        }
        addSubscribe(
                userRepository.api_151((String.valueOf(userRepository.getLocalUserData().getId())),
                        term, type, start, end)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .compose(RxUtil.loadingHelper(mView))
                        .subscribeWith(new BaseObserverRefactor<CallBackRecordBean, CallBackRecordView>(mView) {
                            @Override
                            public void onNext(CallBackRecordBean data) {
                                // Uses the same disposal guard as loadCallbackInfo and feeds the
                                // same view callback, so the view cannot tell which loader
                                // produced the data.
                                if (isDisposed()) return;
                                CallbackRecordPresenter.this.mView.onCallBackRecordReturn(data);
                            }
                        }));
    }
}
