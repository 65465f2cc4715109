/*
 * Loads a page of messages and notices for a LogonView through api_010. loginByPassword and
 * loginByCode build the same five-field request from their params. They differ only in which view
 * method gets a reply: setRequestReturn for loginByPassword and showResult for loginByCode. Each
 * observer also overrides onError, lets BaseObserver handle the error first and then passes the
 * throwable to setErrorRequest. takeView sets the view and dropView clears it, and the view must
 * be set when a request starts.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.publicbean.MessageAndNoticeBean;

import io.reactivex.Observable;

import timber.log.Timber;

import app.model.LogonPresenter;
import app.model.LogonView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessageListPresenter implements LogonPresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    /**
     * Set by takeView and cleared by dropView. Both success and error callbacks check it for null
     * because a reply can arrive after dropView.
     */
    public LogonView view;

    @Inject
    public MessageListPresenter() {
    }

    @Override
    public void takeView(LogonView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * 获取消息和公告列表
     *
     * @param params 参数
     */
    @Override
    public void loginByPassword(String... params) {
        // Needs five params: account type, id, type, page number and page size. All are sent as
        // strings, so a page request passes values such as "2" and "20" rather than numbers.
        try {
            Map<String, Object> mData = new HashMap<>();
            mData.put("accountType", params[0]);
            // Here the id comes from the caller, whereas the bank card presenters read it from
            // shared preferences.
            mData.put("id", params[1]);
            mData.put("type", params[2]);
            mData.put("pageNum", params[3]);
            mData.put("pageSize", params[4]);
            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<MessageAndNoticeBean>> observable = httpApi
                    .api_010(message);
            BaseObserver<BaseHttpResultBean<MessageAndNoticeBean>> observer = new
                    BaseObserver<BaseHttpResultBean<MessageAndNoticeBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<MessageAndNoticeBean> commonPhoneCodeBean) {
                            // Unlike the other presenters, there is no "000" head-code check here.
                            if (view != null) {
                                // The whole result object is passed on, not only its body.
                                view.setRequestReturn(commonPhoneCodeBean);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The super call runs first, so BaseObserver's own handling happens
                            // before the view receives the throwable.
                            super.onError(throwable);
                            if (view != null) {
                                view.setErrorRequest(throwable);
                            }
                        }
                    };

            observable
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取消息和公告列表
     *
     * @param params 参数
     */
    @Override
    public void loginByCode(String... params) {
        // Builds the same api_010 request from the same five params as loginByPassword. Only the
        // success callback differs.
        try {
            Map<String, Object> mData = new HashMap<>();
            mData.put("accountType", params[0]);
            mData.put("id", params[1]);
            mData.put("type", params[2]);
            mData.put("pageNum", params[3]);
            mData.put("pageSize", params[4]);
            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<MessageAndNoticeBean>> observable = httpApi
                    .api_010(message);
            BaseObserver<BaseHttpResultBean<MessageAndNoticeBean>> observer = new
                    BaseObserver<BaseHttpResultBean<MessageAndNoticeBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<MessageAndNoticeBean> commonPhoneCodeBean) {
                            if (view != null) {
                                view.showResult(commonPhoneCodeBean);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            if (view != null) {
                                view.setErrorRequest(throwable);
                            }
                        }
                    };

            observable
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
