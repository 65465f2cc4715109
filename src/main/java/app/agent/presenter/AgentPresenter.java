/*
 * Sends two HTTP requests on behalf of a PointRangeView: a point-range query and a cancellation.
 * Each method copies positional string params into a map, wraps the map with ReqMessage using the
 * injected context, and calls its HttpApi endpoint. It then subscribes a BaseObserver that
 * forwards the body only when the head code equals "000". takeView and dropView set and clear the
 * view, and AgentPresenterMembersInjector fills httpApi and context after construction.
 */
package app.agent.presenter;

import android.content.Context;

import agent.home.contract.PointRangePresenter;
import agent.home.contract.PointRangeView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentChanelDetailBean;
import com.yf.module_bean.agent.home.TaxPointRangeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import log.util.LogUtil;

public class AgentPresenter implements PointRangePresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public AgentPresenter() {
    }

    /**
     * Null after dropView; the requests dereference it without a check when they start.
     */
    public PointRangeView view;

    @Override
    public void takeView(PointRangeView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void queryPointRange(String... params) {
        // Every exception thrown while building or subscribing is caught and only printed; for
        // example, passing one param throws ArrayIndexOutOfBoundsException at params[1], and the
        // caller sees nothing.
        try {

            HashMap<String, Object> map = new HashMap<>();

            // The params are positional, accountType at index 0 and agentId at index 1; for
            // example ("1", "42") gives the map {accountType=1, agentId=42}.
            map.put("accountType", params[0]);

            map.put("agentId", params[1]);

            // ReqMessage builds the outgoing message from the map and the injected context, and
            // this message is what api_153 receives.
            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            Observable<BaseHttpResultBean<TaxPointRangeBean>> observable = httpApi.api_153(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<TaxPointRangeBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<TaxPointRangeBean> bean) {
                    // The view is checked again here because dropView can clear it between
                    // subscribing and the arrival of the response.
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.getPointRangeSuccess(bean.getBODY());
                    }
                }
            };
            // The observable goes through IO_TRANSFORMER and then RxResultHelper.handleResult
            // before reaching the observer; unlike PosSelectPresenter, this chain applies no
            // progress transformer.
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelPointRange(String... params) {
        try {

            HashMap<String, Object> map = new HashMap<>();

            // Five positional params are expected, in the order accountType, mobile, id,
            // channelId, agentId; missing any of them leads to the catch block below.
            map.put("accountType", params[0]);

            map.put("mobile", params[1]);

            map.put("id", params[2]);

            map.put("channelId", params[3]);

            map.put("agentId", params[4]);

            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            // The cancellation response goes to setRequestReturn, while queryPointRange reports
            // through getPointRangeSuccess, so the view receives the two results on separate
            // callbacks.
            Observable<BaseHttpResultBean<AgentChanelDetailBean>> observable = httpApi.api_028(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentChanelDetailBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentChanelDetailBean> agentCheckChannelBeanBaseHttpResultBean) {
                    if (view != null && agentCheckChannelBeanBaseHttpResultBean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(agentCheckChannelBeanBaseHttpResultBean.getBODY());
                    }
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
