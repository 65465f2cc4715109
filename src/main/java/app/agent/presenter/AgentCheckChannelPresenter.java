/*
 * Requests a page of channel entries for a policy and returns the result to the attached
 * PolicyView. requestTerm packs its five string arguments into a body, wraps it through ReqMessage
 * with the injected context, and calls api_057. The response passes through the IO,
 * result-handling and progress transformers, and onNext forwards the body only when the head code
 * is "000".
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentCheckChanelBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.PolicyView;
import agent.home.contract.TermPresenter;
import timber.log.Timber;

/**
 * Presenter for the term list request; the view is held between takeView and dropView, and
 * requestTerm uses it without a null check when starting the request.
 */
public class AgentCheckChannelPresenter implements TermPresenter {
	@Inject
    public HttpApi httpApi;
	@Inject
    public Context context;
	public PolicyView view;
	
	//构造函数
	@Inject
    public AgentCheckChannelPresenter(){
		
	}
	
	@Override
	public void takeView(PolicyView view) {
		this.view = view;
	}

	@Override
	public void dropView() {
		this.view = null;
	}
	
	@Override
	public void requestTerm(String... obj) {
		try {
			HashMap<String, Object> body = new HashMap<>();
			// Arguments must arrive as accountType, id, policyId, pageNum, pageSize; note that the
			// page number comes before the page size. Fewer than five arguments throws inside the
			// try, so nothing is sent.
			body.put("accountType", obj[0]);
			body.put("id", obj[1]);
			body.put("policyId", obj[2]);
			body.put("pageNum", obj[3]);
			body.put("pageSize", obj[4]);
			Map message = ReqMessage.getInstance().message(
					body, context);
			Timber.d("message = " + message);
			io.reactivex.Observable<BaseHttpResultBean<AgentCheckChanelBean>> observable = httpApi
					.api_057(message);
			BaseObserver<BaseHttpResultBean<AgentCheckChanelBean>> observer = new BaseObserver<BaseHttpResultBean<AgentCheckChanelBean>>(
					view.getContext()) {
				@Override
				public void onNext(BaseHttpResultBean<AgentCheckChanelBean> bean) {
					// The view is checked again because the response can arrive after dropView has
					// set it to null.
					if (view != null && bean.getHEAD().getCODE().equals("000")) {
						view.setRequestReturn(bean.getBODY());
					}
				}
			};
			// Subscribing starts the request. The progress transformer reads view.getContext() at
			// this point, so a view must be attached here.
			observable.compose(SchedulersCompat.IO_TRANSFORMER)
			.compose(RxResultHelper.<AgentCheckChanelBean> handleResult())
			.compose(SchedulersCompat.<AgentCheckChanelBean> applyProgress(view.getContext(),"正在请求，请稍等..."))
					.subscribe(observer);
		} catch (Exception e) {
			// Only setup failures land here, such as a short argument array. Stream errors go to
			// the observer.
			e.printStackTrace();
		}

	}
}
