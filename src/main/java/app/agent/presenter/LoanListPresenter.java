/*
 * Requests a page of agent loan data for a TermView and routes the result by entry point:
 * requestHead passes the full response to setRequestReturn, and loadHead passes it to showTerm.
 * Both build the same five-field message, call api_052, show a progress display on the view's
 * context and report failures to setErrorRequest after the base observer's own error handling.
 * takeView has to come before either call, and dropView stops later responses and errors from
 * reaching the view.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentLoanBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.HeadPresenter;
import agent.home.contract.TermView;
import io.reactivex.Observable;

public class LoanListPresenter implements HeadPresenter {
    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    public TermView view;

    @Inject
    public LoanListPresenter() {
    }

    @Override
    public void takeView(TermView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * Positional arguments: 0 accountType, 1 id, 2 type, 3 pageNum, 4 pageSize, all sent as
     * strings. With fewer than five values the indexing throws inside the try, the trace is
     * printed and no request is made.
     */
    @Override
    public void requestHead(String... strings) {
        try{

            HashMap<String,Object> map = new HashMap<>();
            map.put("accountType",strings[0]);
            map.put("id",strings[1]);
            map.put("type",strings[2]);
            map.put("pageNum",strings[3]);
            map.put("pageSize",strings[4]);
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentLoanBean>> request = httpApi.api_052(message);

            // view.getContext() is read here before subscribing, so a null view throws and the
            // catch prints it instead of starting the request.
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentLoanBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentLoanBean> bean) {
                    // Unlike MyTerminalPresenter and PaymentPaybackPresenter, this passes on the
                    // whole wrapper, head included, without checking the result code.
                    if (view != null) {
                        view.setRequestReturn(bean);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs first, so the base observer's handling happens before the
                    // view is told.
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same message, request and error path as requestHead; only the success callback differs,
     * going to showTerm.
     */
    @Override
    public void loadHead(String... strings) {
        try{

            HashMap<String,Object> map = new HashMap<>();
            map.put("accountType",strings[0]);
            map.put("id",strings[1]);
            map.put("type",strings[2]);
            map.put("pageNum",strings[3]);
            map.put("pageSize",strings[4]);
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentLoanBean>> request = httpApi.api_052(message);

            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentLoanBean>>(view.getContext()){
                @Override
                public void onNext(BaseHttpResultBean<AgentLoanBean> bean) {
                    if (view != null) {
                        view.showTerm(bean);
                    }
                }

                @Override
                public void onError(Throwable e) {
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
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
