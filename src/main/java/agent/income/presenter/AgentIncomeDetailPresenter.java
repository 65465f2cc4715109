/*
 * Sends the income-detail query and hands the result to the attached view. requestSelectChannel
 * puts its first two string arguments into a request body, wraps it through ReqMessage with the
 * injected context, and calls api_040. The response then passes through the IO, result-handling
 * and progress transformers before the observer gives the body to the view when the head code is
 * "000". dropView clears the view.
 */
package agent.income.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentIncomeDetailMsgBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.select.contract.AgentSelectPresenter;
import agent.select.contract.AgentSelectView;
import timber.log.Timber;

/**
 * Presenter for the income detail query; the view must be taken before requestSelectChannel runs,
 * since it is used without a null check.
 */
public class AgentIncomeDetailPresenter implements AgentSelectPresenter {
	@Inject
    public HttpApi httpApi;
	@Inject
    public Context context;
	public AgentSelectView view;
	
	//构造函数
	@Inject
    public AgentIncomeDetailPresenter(){
		
	}
	
	@Override
	public void takeView(AgentSelectView view) {
		this.view = view;
	}

	@Override
	public void dropView() {
		this.view = null;
	}

	@Override
	public void requestSelectChannel(String... obj) {
		try {
			HashMap<String, Object> body = new HashMap<>();
			// Only obj[0] and obj[1] are read. With fewer than two arguments an
			// ArrayIndexOutOfBoundsException is thrown, the catch below prints it, and no request
			// is sent.
			body.put("accountType", obj[0]);
			body.put("id", obj[1]);
			Map message = ReqMessage.getInstance().message(
					body, context);
			Timber.d("message = " + message);
			io.reactivex.Observable<BaseHttpResultBean<AgentIncomeDetailMsgBean>> observable = httpApi
					.api_040(message);
			BaseObserver<BaseHttpResultBean<AgentIncomeDetailMsgBean>> observer = new BaseObserver<BaseHttpResultBean<AgentIncomeDetailMsgBean>>(
					view.getContext()) {
				@Override
				public void onNext(BaseHttpResultBean<AgentIncomeDetailMsgBean> bean) {
					// Comparing from the literal means a null CODE gives false rather than
					// throwing. Any code other than "000" leaves the view untouched.
					if ("000".equals(bean.getHEAD().getCODE())) {
						view.setRequestReturn(bean.getBODY());
					}
				}
			};
			// Nothing is sent until subscribe. The transformers apply in the order written, and
			// the progress step uses the view's context.
			observable.compose(SchedulersCompat.IO_TRANSFORMER)
					.compose(RxResultHelper.<AgentIncomeDetailMsgBean> handleResult())
					.compose(SchedulersCompat.<AgentIncomeDetailMsgBean> applyProgress(view.getContext(),"正在请求，请稍等..."))
					.subscribe(observer);
		} catch (Exception e) {
			// This only catches errors while the request is being set up. Errors emitted by the
			// Observable go to the observer instead.
			e.printStackTrace();
		}
	}

}
