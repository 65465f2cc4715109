/*
 * Fetches one page of terminal records of a given type for the attached PaymentView. Five caller
 * strings become a parameter map, ReqMessage wraps it, and HttpApi.api_035 sends it on the IO
 * transformer with result handling and a progress step. A "000" response body is passed to
 * view.setRequestReturn. takeView must come before requestNotice, because the observer and
 * progress step read view.getContext() while the request is built, and dropView makes later
 * responses be ignored. An exception while the request is being built is printed and the view gets
 * no callback.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentTerminalHKZYBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.NoticePresenter;
import agent.home.contract.PaymentView;
import io.reactivex.Observable;
import timber.log.Timber;

public class TerminalHkzyPresenter implements NoticePresenter {

    @Inject
    public TerminalHkzyPresenter() {
    }

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    public PaymentView view;

    @Override
    public void requestNotice(String... args) {
        // Needs at least five args: accountType, id, type, pageSize, pageNum. Page size comes
        // before page number here, the reverse of AgentTerminalPresenter.loadTerminals, so a
        // caller reusing that order would swap the two.
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("accountType", args[0]);
            paramsMap.put("id", args[1]);
            paramsMap.put("type", args[2]);
            paramsMap.put("pageSize", args[3]);
            paramsMap.put("pageNum", args[4]);

            Map message = ReqMessage.getInstance().message(paramsMap, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentTerminalHKZYBean>> store = httpApi.api_035(message);

            BaseObserver<BaseHttpResultBean<AgentTerminalHKZYBean>> observer = new BaseObserver<BaseHttpResultBean<AgentTerminalHKZYBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentTerminalHKZYBean> httpBean) {
                    // The code is compared with code.equals, so the head must carry a non-null
                    // code, and the body goes to the view unchanged.
                    if (view != null && httpBean.getHEAD().getCODE().equals("000")) {
                        AgentTerminalHKZYBean terminalBean = httpBean.getBODY();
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
    public void takeView(PaymentView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // After this, the null check in onNext discards any response still in flight.
        this.view = null;
    }
}
