/*
 * Loads one page of account entries for the attached view. requestTerminalInfo packs nine
 * positional strings into a request map and wraps it with ReqMessage and the injected Context. It
 * then sends the map through httpApi.api_161 and subscribes a BaseObserver that passes either the
 * result bean or the error to the view. The only mutable state is the view field: takeView sets
 * it, dropView clears it, and both callbacks check it before use.
 */
package app.agent.presenter.account;

import android.content.Context;

import agent.terminal.contract.TerminalContextView;
import agent.terminal.contract.TerminalPresenter;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.mine.AgentAccountEntryBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for the account entry list; takeView must run before requestTerminalInfo because the
 * request reads view.
 */
public class AccountEntryPresenter implements TerminalPresenter {
    public TerminalContextView view;
    @Inject public HttpApi httpApi;
    @Inject public Context context;
    @Inject
    public AccountEntryPresenter() {
    }

    @Override
    public void takeView(TerminalContextView merchantView) {
        this.view=merchantView;
    }

    @Override
    public void dropView() {
        this.view=null;
    }


    /**
     * params is positional: indices 0 to 8 are accountType, id, pageNum, pageSize, startTime,
     * endTime, dealType, bizType and cashbackType. For example, "1" and "20" at indices 2 and 3
     * send pageNum 1 and pageSize 20. An array shorter than nine throws before any request is
     * built.
     */
    @Override
    public void requestTerminalInfo(String... params) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            map.put("pageNum", params[2]);
            map.put("pageSize", params[3]);
            map.put("startTime", params[4]);
            map.put("endTime", params[5]);
            map.put("dealType", params[6]);
            map.put("bizType", params[7]);
            map.put("cashbackType", params[8]);
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentAccountEntryBean>> observableTest = httpApi.api_161(message);
            // view is read at callback time; onNext drops a result arriving after dropView.
            BaseObserver mObserver = new BaseObserver<BaseHttpResultBean<AgentAccountEntryBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentAccountEntryBean> bean) {
                    if (view != null) {
                        view.setRequestReturn(bean);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first, so BaseObserver's own error handling happens
                    // before the view's setRequestFail is called.
                    super.onError(e);
                    if (view != null) {
                        view.setRequestFail(e);
                    }
                }
            };
            // Nothing is sent until subscribe runs. handleResult sits between IO_TRANSFORMER and
            // applyProgress, so mObserver receives what handleResult passes on rather than the raw
            // api_161 emission.
            observableTest.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(mObserver);
        } catch (Exception e) {
            // Any exception thrown while building or subscribing, such as one from a short params
            // array, is only printed. Neither callback runs, so the view gets no result and no
            // failure.
            e.printStackTrace();
        }
    }
}
