/*
 * Loads one page of transferred terminals for the attached AgentPolicyView. Four caller strings
 * become a parameter map, ReqMessage wraps it, and HttpApi.api_032 sends it on the IO transformer
 * with result handling and a progress step. A "000" response body goes to view.setRequestReturn.
 * takeView must come before loadTerminals, because the observer and the progress step read
 * view.getContext() while the request is built, and dropView makes later responses be ignored. An
 * exception while the request is being built is printed and leaves the view without a callback.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentTransedTerminalBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.AgentChannelPresenter;
import agent.home.contract.AgentPolicyView;
import io.reactivex.Observable;
import timber.log.Timber;

public class AgentTerminalPresenter implements AgentChannelPresenter {

    @Inject
    public AgentTerminalPresenter() {
    }

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    public AgentPolicyView view;

    @Override
    public void loadTerminals(String... args) {
        // Needs at least four args: accountType, id, pageNum, pageSize. Page number comes before
        // page size here, the reverse of the order in TerminalHkzyPresenter.requestNotice.
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("accountType", args[0]);
            paramsMap.put("id", args[1]);
            paramsMap.put("pageNum", args[2]);
            paramsMap.put("pageSize", args[3]);

            Map message = ReqMessage.getInstance().message(paramsMap, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentTransedTerminalBean>> store = httpApi.api_032(message);

            BaseObserver<BaseHttpResultBean<AgentTransedTerminalBean>> observer = new BaseObserver<BaseHttpResultBean<AgentTransedTerminalBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentTransedTerminalBean> httpBean) {
                    // The whole AgentTerminalPresenter body is passed on; nothing is filtered or
                    // paged here.
                    if (view != null && httpBean.getHEAD().getCODE().equals("000")) {
                        AgentTransedTerminalBean terminalBean = httpBean.getBODY();
                        view.setRequestReturn(terminalBean);

                    }
                }
            };
            store.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat
                            .applyProgress(view.getContext(),
                                    "正在请求，请稍等..."))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void takeView(AgentPolicyView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // After this, a response that is still in flight is discarded by the null check in onNext.
        this.view = null;
    }
}
