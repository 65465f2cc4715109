/*
 * Fetches payback details for one loan and gives the body to a ResultView when the result code is
 * "000", reporting failures through setErrorRequest. takeView stores the view whose context drives
 * the observer and the progress display. dropView clears it, so late responses and errors are not
 * delivered. httpApi and context come from field injection, and context feeds ReqMessage.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPaymentPaybackBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.ResultPresenter;
import agent.home.contract.ResultView;
import io.reactivex.Observable;

public class PaymentPaybackPresenter implements ResultPresenter {
    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    public ResultView view;

    @Inject
    public PaymentPaybackPresenter() {

    }

    @Override
    public void takeView(ResultView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * Arguments: 0 accountType, 1 id, 2 loanId; fewer than three throw inside the try, the trace
     * is printed and nothing is sent.
     */
    @Override
    public void requestResult(String... strings) {
        try {

            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", strings[0]);
            map.put("id", strings[1]);
            map.put("loanId", strings[2]);
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentPaymentPaybackBean>> request = httpApi.api_037(message);

            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentPaymentPaybackBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentPaybackBean> bean) {
                    // Putting the constant first means a null CODE simply fails the check instead
                    // of throwing inside onNext.
                    if (view != null && "000".equals(bean.getHEAD().getCODE())) {
                        view.setRequestReturn(bean.getBODY());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The base observer handles the error first, and then the view is notified if
                    // it is still attached.
                    super.onError(e);
                    if (view != null) {
                        view.setErrorRequest(e);
                    }
                }
            };
            request.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
