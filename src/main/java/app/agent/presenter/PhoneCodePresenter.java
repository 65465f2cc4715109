/*
 * Sends two phone-related requests for a TransSpaceView: validateSearch posts account type,
 * mobile, code, type and id to api_026, and searchByKeyword posts mobile and type to api_002,
 * which answers with a CommonPhoneCodeBean. Each builds a parameter map, has ReqMessage turn it
 * with the injected context into the query map, and subscribes an observer through the same three
 * shared transformers. takeView must come first, since the observer and the progress step read
 * view.getContext().
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.SearchPresenter;
import agent.home.contract.TransSpaceView;
import io.reactivex.Observable;
import timber.log.Timber;

public class PhoneCodePresenter implements SearchPresenter {

    @Inject public HttpApi httpApi;
    @Inject public Context context;
    /**
     * Null before takeView and after dropView; the reply callbacks check it, so a late reply after
     * dropView calls nothing.
     */
    public TransSpaceView view;

    @Inject
    public PhoneCodePresenter() {  }

    @Override
    public void takeView(TransSpaceView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * Expects at least five values in the order accountType, mobile, code, type, id; with fewer,
     * the index error is caught and printed and nothing is sent.
     */
    @Override public void validateSearch(String... strings) {

        try {

            HashMap<String,Object> requestMessage = new HashMap<>();
            requestMessage.put("accountType",strings[0]);
            requestMessage.put("mobile",strings[1]);
            requestMessage.put("code",strings[2]);
            requestMessage.put("type",strings[3]);
            requestMessage.put("id",strings[4]);

            Map<String,String> queryMap = ReqMessage.getInstance().message(requestMessage,context);
            Timber.d("message = "+queryMap);
            // The raw BaseHttpResultBean leaves the body untyped, so the view receives whatever
            // body the reply holds.
            Observable<BaseHttpResultBean> observable = httpApi.api_026(queryMap);
            BaseObserver<BaseHttpResultBean> result = new BaseObserver<BaseHttpResultBean>(view.getContext()) {

                @Override
                public void onNext(BaseHttpResultBean  baseHttpResultBean) {
                    // Only head code "000" reaches the view.
                    if (view != null && baseHttpResultBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(baseHttpResultBean.getBODY());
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

    @Override
    public void searchByKeyword(String... keywords) {
        try {

            HashMap<String,Object> requestMessage = new HashMap<>();
            requestMessage.put("mobile",keywords[0]);
            requestMessage.put("type",keywords[1]);
            Map<String,String> queryMap = ReqMessage.getInstance().message(requestMessage,context);
            Timber.d("message = "+queryMap);
            Observable<BaseHttpResultBean<CommonPhoneCodeBean>> observable = httpApi.api_002(queryMap);
            // Neither observer in this presenter overrides onError, so the view is not told when a
            // request fails.
            BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>> result = new BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>>(view.getContext()) {

                @Override
                public void onNext(BaseHttpResultBean<CommonPhoneCodeBean> objectBaseHttpResultBean) {
                    if (view != null && objectBaseHttpResultBean.getHEAD().getCODE().equals("000")){
                        // Both requests end in the same setRequestReturn, so the view has to tell
                        // the replies apart by the body it receives.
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
