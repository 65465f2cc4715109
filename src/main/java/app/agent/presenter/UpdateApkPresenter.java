/*
 * Checks for an app update. onActivityChanged sends accountType to api_076, drops responses that
 * have no body, and runs the rest through the IO, result-handling and progress transformers. For
 * each delivered response it stores FRONT_ENCRYPT_SWITCH under "IS_ENCRYPT" with SPTool. If a view
 * is attached and the installed version code is below the server's version number, it opens
 * UpdateApkDialogFragment through showUpdateDialog. takeView must come first, because
 * view.getContext() is used while the request is built.
 */
package app.agent.presenter;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.yf.module_basetool.dialog.UpdateApkDialogFragment;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.main.home.UpdateApkBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.ActivityPresenter;
import agent.home.contract.ActivityView;
import io.reactivex.functions.Predicate;
import timber.log.Timber;

public class UpdateApkPresenter implements ActivityPresenter {
	@Inject
    public HttpApi httpApi;
	@Inject
    public Context context;
	public ActivityView view;
	
	//构造函数
	@Inject
    public UpdateApkPresenter(){
		
	}
	
	@Override
	public void takeView(ActivityView view) {
		this.view = view;
	}

	@Override
	public void dropView() {
		this.view = null;
	}
	
	@Override
	public void onActivityChanged(int accountType) {
		try {
			HashMap<String, Object> body = new HashMap<>();
			body.put("accountType", accountType);
			Map message = ReqMessage.getInstance().message(
					body, context);
			Timber.d("message = " + message);
			io.reactivex.Observable<BaseHttpResultBean<UpdateApkBean>> observable = httpApi
					.api_076(message);
			BaseObserver<BaseHttpResultBean<UpdateApkBean>> observer = new BaseObserver<BaseHttpResultBean<UpdateApkBean>>(
					view.getContext()) {
				@Override
				public void onNext(BaseHttpResultBean<UpdateApkBean> bean) {
					// The switch is saved before the view check, so it is stored even after
					// dropView.
					SPTool.put(context, "IS_ENCRYPT", bean.getBODY().getFRONT_ENCRYPT_SWITCH());
		            // For example, an installed version code of 12 against a server value of 13
		            // shows the dialog; 13 against 13 shows nothing.
		            if (view != null && AppUtil.getAppVersionCode(context)<bean.getBODY().getIntVersionNum()){
		                StringBuffer buffer = new StringBuffer();
		                buffer.append(bean.getBODY().getRecord());
		                // Only the value 1 forces the update; any other value gives an optional
		                // dialog.
		                boolean forced=bean.getBODY().getIsForced()==1;
		                showUpdateDialog(bean.getBODY().getUrl(), StringUtils.nullStrToEmpty(buffer), forced);
		            }
				}
			};
			// The filter runs before handleResult, so a response whose body is null never reaches
			// onNext, which reads getBODY() without checking.
			observable.filter(new Predicate<BaseHttpResultBean<UpdateApkBean>>() {
                @Override
                public boolean test(BaseHttpResultBean<UpdateApkBean> exchangeDiscountResultBaseHttpResultBean) throws Exception {
                    return exchangeDiscountResultBaseHttpResultBean.getBODY() != null;
                }
            }).compose(SchedulersCompat.IO_TRANSFORMER)
			.compose(RxResultHelper.<UpdateApkBean> handleResult())
			.compose(SchedulersCompat.<UpdateApkBean> applyProgress(view.getContext(),"正在请求，请稍等..."))
					.subscribe(observer);
		} catch (Exception e) {
			// Only exceptions raised while building the request are printed here; errors in the
			// stream reach the observer.
			e.printStackTrace();
		}

	}
	
	/**
	 * Builds the dialog from the record text, the download URL and the force flag, and shows it
	 * with a fade transition under the tag "downloadapk".
	 */
	public final void showUpdateDialog(String downloadUrl,String content,boolean isForce){
        DialogFragment newFragment = UpdateApkDialogFragment.newInstance(content, downloadUrl,isForce);
        // The cast assumes the view's context is a FragmentActivity (ActAgentMainHome); any other
        // host throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity)view.getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // DialogFragment.show with a transaction adds the fragment and commits that transaction
        // itself.
        newFragment.show(transaction, "downloadapk");
    }
}
