/*
 * Sends one parameter request to api_064 and passes the body of a successful reply to the attached
 * DeductView. takeView must come before queryDeduct, because building the observer and the
 * progress step both call view.getContext(). dropView clears the view, so a reply that arrives
 * later calls nothing.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentChanelParamsViewBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.DeductPresenter;
import agent.home.contract.DeductView;
import io.reactivex.Observable;
import timber.log.Timber;

public class AgentChannelPresenter implements DeductPresenter {

    @Inject public HttpApi httpApi;
    @Inject public Context context;
    /**
     * Null until takeView and again after dropView; onNext checks it because the request can
     * finish after the screen has let go.
     */
    public DeductView view;

    @Inject
    public AgentChannelPresenter() {}

    @Override
    public void takeView(DeductView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void queryDeduct(String... Strings) {
        // Any exception thrown while the request is built is caught and only printed, so nothing
        // is sent and the view hears nothing, for example with fewer than four arguments or a null
        // view.
        try {

            HashMap<String,Object> requestMessage = new HashMap<>();
            requestMessage.put("accountType",Strings[0]);
            requestMessage.put("id",Strings[1]);
            requestMessage.put("policyId",Strings[2]);
            requestMessage.put("agentId",Strings[3]);
            Map<String,String> queryMap = ReqMessage.getInstance().message(requestMessage,context);
            Timber.d("message = "+queryMap);
            Observable<BaseHttpResultBean<AgentChanelParamsViewBean>> observable = httpApi.api_064(queryMap);
            // Only onNext is overridden, so a failed request goes to BaseObserver's own onError
            // and this presenter never reports it to the view.
            BaseObserver<BaseHttpResultBean<AgentChanelParamsViewBean>> result = new BaseObserver<BaseHttpResultBean<AgentChanelParamsViewBean>>(view.getContext()) {

                @Override
                public void onNext(BaseHttpResultBean<AgentChanelParamsViewBean> objectBaseHttpResultBean) {
                    // Only head code "000" reaches the view.
                    if (view != null && objectBaseHttpResultBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(objectBaseHttpResultBean.getBODY());
                    }

                }

            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(),"正在请求，请稍等..."))
                    .subscribe(result);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
