/*
 * Drives the agent deduction screen. Each request method puts caller strings or stored login
 * values into a parameter map and wraps it through ReqMessage. It then sends the map through one
 * HttpApi endpoint and passes the useful part of a "000" response to the attached DeductingView.
 * Call takeView before any request method, because each one reads view.getContext() while it
 * builds its observer and progress step. dropView clears that reference so late responses are
 * ignored. Any exception thrown while a request is being built is caught and printed, so nothing
 * is sent and the view gets no callback.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_bean.agent.AgentDeductBean;
import com.yf.module_bean.agent.AgentDeductingBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.DeductingView;
import agent.home.contract.DeductionPresenter;
import io.reactivex.Observable;
import timber.log.Timber;

public class AgentDeductPresenter implements DeductionPresenter {

    @Inject
    public AgentDeductPresenter() {
    }

    /**
     * Set from outside by AgentDeductPresenterInjector or the factory, not by the constructor, so
     * it stays null until injection has run.
     */
    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Null until takeView and again after dropView; the onNext callbacks check it before touching
     * the view.
     */
    public DeductingView view;

    @Override
    public void queryDeduction(String... args) {
        // Needs at least eight args in this order: accountType, id, txnRate, activationRate,
        // vipRate, activityRate, agentId, type. With fewer, the array read throws
        // ArrayIndexOutOfBoundsException, the catch prints it, and no request is sent.
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("accountType", args[0]);
            paramsMap.put("id", args[1]);
            paramsMap.put("txnRate", args[2]);
            paramsMap.put("activationRate", args[3]);
            paramsMap.put("vipRate", args[4]);
            paramsMap.put("activityRate", args[5]);
            paramsMap.put("agentId", args[6]);
            paramsMap.put("type", args[7]);
            // deductType is always 2 here, while onPageChanged sends whatever type its caller
            // passes.
            paramsMap.put("deductType", 2);
            // Validation runs before any message is built. A failing rate has already shown its
            // toast, so returning is the whole rejection path.
            if (!validateRates(paramsMap)) {
                return;
            }

            // The API receives the map that ReqMessage builds from paramsMap and the injected
            // context, not paramsMap itself, and that built map is what gets logged.
            Map message = ReqMessage.getInstance().message(paramsMap, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean> store = httpApi.api_030(message);

            // view.getContext() is read at call time, so a detached view throws
            // NullPointerException into the catch below. The null check inside onNext only covers
            // a view dropped while the request is in flight.
            BaseObserver<BaseHttpResultBean> observer = new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean httpBean) {
                    // Only a "000" head code reaches the view, and only while one is attached.
                    if (view != null && httpBean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(httpBean.getBODY());
                    }
                }
            };
            // The order is IO scheduling, then result handling, then the progress step with its
            // please-wait message; subscribe is what actually starts the request.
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
    public void takeView(DeductingView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // Responses arriving after this are dropped by the view != null checks, but any request
        // method called now fails at view.getContext() before it sends anything.
        this.view = null;
    }

    /**
     * 提交
     *
     * @param args 0:代理商 1:交易率 2:激活率 3:VIP率 4:活动率
     */
    @Override
    public void submitDeduction(String... args) {
        // Unlike queryDeduction, accountType and id come from the ints stored under LOGON_TYPE and
        // SP_CustomerId, so only five args are read: agentId, then the four rates.
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("accountType", SPTool.getInt(context, "LOGON_TYPE"));
            paramsMap.put("id", SPTool.getInt(context, "SP_CustomerId"));
            paramsMap.put("deductType", 2);
            paramsMap.put("agentId", args[0]);
            paramsMap.put("txnRate", args[1]);
            paramsMap.put("activationRate", args[2]);
            paramsMap.put("vipRate", args[3]);
            paramsMap.put("activityRate", args[4]);
            // state is always 1 and deductType always 2. On a "000" response the view only gets
            // onSuccess, and the body is not used.
            paramsMap.put("state", 1);
            Map message = ReqMessage.getInstance().message(paramsMap, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentDeductBean>> store = httpApi.api_102(message);

            BaseObserver<BaseHttpResultBean> observer = new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean httpBean) {
                    if (view != null && httpBean.getHEAD().getCODE().equals("000")) {
                        view.onSuccess();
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
    public void onPageChanged(int agerentId, int type) {
        // Asks for the deduction log of one agent. accountType comes from the stored LOGON_TYPE,
        // while agentId and deductType come straight from the arguments, for example agentId 15
        // with type 2.
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("accountType", SPTool.getInt(context, "LOGON_TYPE"));
            paramsMap.put("agentId", agerentId);
            paramsMap.put("deductType", type);

            Map message = ReqMessage.getInstance().message(paramsMap, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentDeductingBean>> store = httpApi.api_104(message);

            BaseObserver<BaseHttpResultBean<AgentDeductingBean>> observer = new BaseObserver<BaseHttpResultBean<AgentDeductingBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentDeductingBean> httpBean) {
                    if (view != null && httpBean.getHEAD().getCODE().equals("000")) {
                        // getBODY() is used directly on a "000" response, so it must be non-null.
                        // The view receives only the agent deduct log, not the whole body.
                        view.onDataReturn(httpBean.getBODY().getAgentDeductLog());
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

    /**
     * Passes each rate to DataTool.checkRate in a fixed order: txnRate, activationRate, vipRate,
     * activityRate. At the first failure it shows the toast for that rate and returns false, so
     * only one message appears even if several rates fail. The casts rely on the values being
     * Strings, which queryDeduction ensures by storing the args directly.
     */
    public boolean validateRates(HashMap<String, Object> paramsMap) {
        if (!DataTool.checkRate((String) paramsMap.get("txnRate"))) {
            ToastTool.showToastShort("分润折扣只能是0-100！");
            return false;
        }
        if (!DataTool.checkRate((String) paramsMap.get("activationRate"))) {
            ToastTool.showToastShort("激活折扣只能是0-100！");
            return false;
        }
        if (!DataTool.checkRate((String) paramsMap.get("vipRate"))) {
            ToastTool.showToastShort("VIP折扣只能是0-100！");
            return false;
        }
        if (!DataTool.checkRate((String) paramsMap.get("activityRate"))) {
            ToastTool.showToastShort("活动折扣只能是0-100！");
            return false;
        }
        return true;
    }

}
