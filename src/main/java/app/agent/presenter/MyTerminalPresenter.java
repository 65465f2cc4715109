/*
 * Loads an agent's terminal data for a RecordView: requestRecords sends accountType and id through
 * api_034 and, on a "000" result code, hands the body to the view. takeView stores the view that
 * supplies the context for the observer and the progress display. dropView clears it, so a
 * response arriving later is dropped.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentMyTerminalBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.RecordPresenter;
import agent.home.contract.RecordView;
import io.reactivex.Observable;

public class MyTerminalPresenter implements RecordPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    public RecordView view;

    @Inject
    public MyTerminalPresenter() {
    }

    @Override
    public void takeView(RecordView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view  = null;
    }

    /**
     * Uses only strings[0] and strings[1]; extra values are ignored, and fewer than two throw
     * inside the try, so no request is made.
     */
    @Override
    public void requestRecords(String... strings) {
        try{
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", strings[0]);
            map.put("id", strings[1]);
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentMyTerminalBean>> request = httpApi.api_034(message);

            // A null view fails on getContext here, before subscribe, and the catch prints the
            // exception.
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentMyTerminalBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentMyTerminalBean> bean) {
                    // Any other code produces no view callback, and with no onError override,
                    // failures reach only BaseObserver.
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(bean.getBODY());
                    }
                }
            };
            request.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
