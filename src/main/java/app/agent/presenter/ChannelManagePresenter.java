/*
 * Sends one paged, filtered channel-management query and passes a successful body to the attached
 * view. Dagger sets httpApi and context after construction, and takeView must attach a view before
 * the query runs, because view.getContext() is read for the observer and for the progress dialog.
 * The positional strings become a parameter map that ReqMessage turns into the message for
 * api_027. That observable passes through the IO, result and progress transformers before the
 * observer sees it, and dropView clears the view so late responses are ignored.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentChanelManageBean;

import agent.home.contract.ManagePresenter;
import agent.home.contract.ContractView;
import io.reactivex.Observable;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 渠道管理
 */
public class ChannelManagePresenter implements ManagePresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    /**
     * Null until takeView runs and null again after dropView; onNext checks it because a response
     * can arrive after the view has been dropped.
     */
    public ContractView view;


    @Inject
    public ChannelManagePresenter(){}


    @Override
    public void queryChannelManage(String... data) {

        // Any exception while building or subscribing, such as too few arguments or no attached
        // view, is printed and swallowed, and the caller gets no error callback.
        try{
            HashMap<String, Object> map = new HashMap<>();
            // Positions are fixed from data[0] accountType to data[10] endTime, so eleven values
            // are required and any extra ones are ignored.
            map.put("accountType", data[0]);
            map.put("id", data[1]);
            map.put("pageNum", data[2]);
            map.put("pageSize", data[3]);
            map.put("agentId", data[4]);
            map.put("accState", data[5]);
            map.put("agentName", data[6]);
            map.put("mobile", data[7]);
            map.put("isSetTax", data[8]);
            map.put("startTime", data[9]);
            map.put("endTime", data[10]);

            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentChanelManageBean>> observable = httpApi.api_027(message);
            BaseObserver<BaseHttpResultBean<AgentChanelManageBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentChanelManageBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentChanelManageBean> journalListBaseHttpResultBean) {
                    // Only a HEAD code of "000" reaches the view.
                    if (view != null && journalListBaseHttpResultBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(journalListBaseHttpResultBean.getBODY());
                    }
                }
            };
            // The transformers apply in this order (IO, handleResult, then progress with the fixed
            // waiting text) before baseObserver subscribes; the progress step reads
            // view.getContext() too.
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<BaseHttpResultBean<AgentChanelManageBean>>handleResult())
                    .compose(SchedulersCompat.<BaseHttpResultBean<AgentChanelManageBean>>applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(ContractView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }
}
