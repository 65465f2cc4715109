/*
 * Sends agent rate and deduction requests to HttpApi endpoints and hands each successful reply to
 * the attached DeductDetailView. Every request method follows one path: build a parameter map,
 * wrap it with ReqMessage and the injected context, and log it. It then runs the call on an IO
 * scheduler with result handling and a progress dialog tied to the view's context. takeView must
 * be called before any request, because the progress dialog and observer read view.getContext()
 * while the chain is built. dropView nulls the view so that late replies are skipped.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.home.AgentMaxRateBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.DeductDetailPresenter;
import agent.home.contract.DeductDetailView;
import log.util.LogUtil;

/**
 * Holds the view between takeView and dropView. httpApi and context are filled by field injection
 * after the no-arg constructor runs, so requests cannot be issued from the constructor.
 */
public class AgentRateRequestPresenter implements DeductDetailPresenter {
    public DeductDetailView view;

    @Inject
    public AgentRateRequestPresenter() {
    }

    @Override
    public void takeView(DeductDetailView view) {
        this.view = view;
    }

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    @Override
    public void modifyDeductParams(Map<String, ?> params) {
        // The caller's map is passed through as-is, cast to a raw Map for ReqMessage. Any
        // exception while building or subscribing is printed and swallowed, and in that case the
        // view gets no callback.
        try {
            Map message = ReqMessage.getInstance().message((Map) params, context);
            LogUtil.log("message = " + message);
            httpApi.api_1002(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean response) {
                            // Only a head code of "000" reaches the view.
                            if (view != null && response.getHEAD().getCODE().equals("000"))
                                view.setRequestReturn(response.getBODY());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryRecords(String... params) {
        // params must hold at least three values, in the order accountType, id, policyId. With
        // fewer, an ArrayIndexOutOfBoundsException is thrown; the catch below swallows it before
        // any request is sent.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            map.put("policyId", params[2]);
            Map message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            httpApi.api_047(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean<AgentMaxRateBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<AgentMaxRateBean> response) {
                            // Uses the same success filter as modifyDeductParams. Any other head
                            // code leaves the view untouched.
                            if (view != null && response.getHEAD().getCODE().equals("000"))
                                view.setRequestReturn(response.getBODY());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dropView() {
        this.view = null;
    }


    @Override
    public void queryDetail(String... params) {
        try {
            Map<String, Object> map = new HashMap<>();
            // The logged-in agent id is read from preferences instead of from params, so params
            // here start at policyId.
            map.put("loginAgentId", SPTool.getInt(context, "SP_CustomerId"));
            map.put("policyId", params[0]);
            map.put("agentId", params[1]);
            map.put("agentRate", params[2]);
            // params is read by position: [0] policyId, [1] agentId, [2] agentRate, [3] upType,
            // [4] qrCodeRate.
            map.put("upType", params[3]);
            // qrCodeRate is the only value that is converted; for example "0.38" becomes the
            // Double 0.38. A non-numeric or null entry throws before the message is built, the
            // catch prints it, and nothing is sent.
            map.put("qrCodeRate", Double.parseDouble(params[4]));
            Map message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            httpApi.api_251(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean<AgentMaxRateBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean response) {
                            if (view != null && response.getHEAD().getCODE().equals("000"))
                                view.setRequestReturn(response.getBODY());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryStatus(String... params) {
        try {
            // queryStatus takes accountType, agentId and policyId in that order and applies the
            // same "000" filter as the other calls.
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("agentId", params[1]);
            map.put("policyId", params[2]);
            Map message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            httpApi.api_250(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean<AgentMaxRateBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<AgentMaxRateBean> response) {
                            if (view != null && response.getHEAD().getCODE().equals("000"))
                                view.setRequestReturn(response.getBODY());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void saveDeductParams(Map<String, ?> params) {
        try {
            // The message is built exactly as in modifyDeductParams but sent to a different
            // endpoint. Its success reply reaches the same setRequestReturn callback as every
            // other method here.
            Map message = ReqMessage.getInstance().message((Map) params, context);
            LogUtil.log("message = " + message);
            httpApi.api_1003(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean response) {
                            if (view != null && response.getHEAD().getCODE().equals("000"))
                                view.setRequestReturn(response.getBODY());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
