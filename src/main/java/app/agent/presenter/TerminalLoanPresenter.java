/*
 * Runs two terminal-loan requests and gives each successful body to the attached view through
 * setRequestReturn. queryTerminalLoan sends four values to api_051 and gets an untyped result;
 * queryTerminalLoanDetail sends three values to api_050 and gets an AgentTerminalHKXQBean. Both
 * build the message through ReqMessage with the injected context and pass the observable through
 * the IO, result and progress transformers. They deliver only while the view is set and the HEAD
 * code equals "000". Dagger fills httpApi and context, and takeView must run before either query.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentTerminalHKXQBean;

import agent.home.contract.AgentContextView;
import agent.home.contract.SettlementPresenter;
import io.reactivex.Observable;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 终端还款
 */

public class TerminalLoanPresenter implements SettlementPresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    /**
     * Read as soon as a query starts, for the observer and the progress context, and again in
     * onNext. A null view at start throws inside the try, and the exception is only printed.
     */
    public AgentContextView view;


    @Inject
    public TerminalLoanPresenter(){}

    @Override
    public void queryTerminalLoan(String... data) {
        try{
            HashMap<String, Object> map = new HashMap<>();
            // Needs four values: data[0] accountType, data[1] loanId, data[2] id and data[3] type.
            // Example: ("1", "L9", "7", "2") sends all four to api_051.
            map.put("accountType", data[0]);
            map.put("loanId", data[1]);
            map.put("id", data[2]);
            map.put("type", data[3]);
            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            Timber.d("message = " + message);
            // The raw BaseHttpResultBean carries no body type, so setRequestReturn receives an
            // untyped body here.
            Observable<BaseHttpResultBean> observable = httpApi.api_051(message);
            BaseObserver<BaseHttpResultBean> baseObserver = new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean homeCommonBaseHttpResultBean) {
                    // Responses with any other code are dropped without any view callback, since
                    // only onNext is overridden.
                    if (view != null && homeCommonBaseHttpResultBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(homeCommonBaseHttpResultBean.getBODY());
                    }
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<BaseHttpResultBean>handleResult())
                    .compose(SchedulersCompat.<BaseHttpResultBean>applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void queryTerminalLoanDetail(String... data) {
        try{
            HashMap<String, Object> map = new HashMap<>();
            // Uses the same first three positions as queryTerminalLoan but no type, so three
            // values are enough here.
            map.put("accountType", data[0]);
            map.put("loanId", data[1]);
            map.put("id", data[2]);
            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentTerminalHKXQBean>> observable = httpApi.api_050(message);
            BaseObserver<BaseHttpResultBean<AgentTerminalHKXQBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentTerminalHKXQBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentTerminalHKXQBean> homeCommonBaseHttpResultBean) {
                    // Both queries feed setRequestReturn, so a view that uses both must tell the
                    // results apart by body type.
                    if (view != null && homeCommonBaseHttpResultBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(homeCommonBaseHttpResultBean.getBODY());
                    }
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<BaseHttpResultBean<AgentTerminalHKXQBean>>handleResult())
                    .compose(SchedulersCompat.<BaseHttpResultBean<AgentTerminalHKXQBean>>applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(AgentContextView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }
}
