/*
 * Sends bank card requests for the current customer and passes successful replies to an attached
 * CardActionView. reviseCard changes a card's state, reviseCardCash queries the settlement card,
 * and deleteCard removes a card. Each method puts its positional params and the stored customer id
 * into a field map, wraps the map with ReqMessage, and subscribes a BaseObserver to the matching
 * HttpApi call after the IO, result and progress transformers. takeView sets the view and dropView
 * clears it. The view must be set before a request starts, and a reply reaches it only while it is
 * still set and the reply head code is "000".
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;
import com.yf.module_bean.publicbean.ResultActionBean;

import io.reactivex.Observable;

import timber.log.Timber;

import app.model.CardActionPresenter;
import app.model.CardActionView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BankCardPresenter implements CardActionPresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    /**
     * Set by takeView and cleared by dropView. Every callback checks it for null because a reply
     * can arrive after dropView.
     */
    public CardActionView view;

    @Inject
    public BankCardPresenter() {
    }

    @Override
    public void takeView(CardActionView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * 修改银行卡
     *
     * @param params 参数
     */
    @Override
    public void reviseCard(String... params) {
        // Expects at least four params: account type, state and card id go into the request, and
        // params[3] selects the callback. If building or subscribing throws, for example because
        // there are too few params or view is null when view.getContext() runs, the exception is
        // printed and no subscription is made.
        try {
            Map<String, Object> mData = new HashMap<>();
            mData.put("accountType", params[0]);
            mData.put("state", params[1]);
            mData.put("bankCardId", params[2]);
            // The customer id is read as an int with default 0 and appended to an empty string, so
            // a stored 42 is sent as "42" and a missing entry as "0".
            mData.put("id", SPTool.getInt(AppUtil.getContext(), "SP_CustomerId", 0) + "");

            // ReqMessage wraps the field map using the injected context, while the observer and
            // the progress transformer use the view's context.
            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            Timber.d("---message = " + message);
            Observable<BaseHttpResultBean<ResultActionBean>> observable = httpApi.api_014
                    (message);
            BaseObserver<BaseHttpResultBean<ResultActionBean>> observer = new
                    BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                        @Override
                        public void onNext
                                (BaseHttpResultBean<ResultActionBean>
                                         BaseHttpResultBean) {
                            if (view != null && BaseHttpResultBean.getHEAD().getCODE().equals("000")) {
                                // params[3] is read only when the reply arrives, outside the try
                                // block. "cash" routes to setRequestReviseCardCash, and any other
                                // value, null included, routes to setRequestReviseCard.
                                if ("cash".equals(params[3])) {
                                    view.setRequestReviseCardCash(BaseHttpResultBean);
                                } else {
                                    view.setRequestReviseCard(BaseHttpResultBean);
                                }
                            }
                        }
                    };

            // The transformers run in this order: IO scheduling, then RxResultHelper.handleResult,
            // then the progress wrapper built from the view's context and a waiting message.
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
     * 查询用户结算银行卡
     *
     * @param params 参数
     */
    @Override
    public void reviseCardCash(String... params) {
        // Needs at least one param, the account type. type is fixed to the number 1, and the
        // customer id is added as in reviseCard.
        try {
            Map<String, Object> mData = new HashMap<>();
            mData.put("accountType", params[0]);
            mData.put("type", 1);
            mData.put("id", SPTool.getInt(AppUtil.getContext(), "SP_CustomerId", 0) + "");

            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            Timber.d("---message = " + message);
            Observable<BaseHttpResultBean<CommonSearchSettleCardBean>> observable = httpApi
                    .api_013(message);
            BaseObserver<BaseHttpResultBean<CommonSearchSettleCardBean>> observer = new
                    BaseObserver<BaseHttpResultBean<CommonSearchSettleCardBean>>
                            (view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<CommonSearchSettleCardBean> validateBankCardBeanBaseHttpResultBean) {
                            if (view != null && validateBankCardBeanBaseHttpResultBean.getHEAD().getCODE().equals("000")) {
                                // Only the reply body goes to the view here; reviseCard and
                                // deleteCard pass the whole result.
                                view.setRequestReturn(validateBankCardBeanBaseHttpResultBean.getBODY());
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
     * 删除银行卡
     *
     * @param params 参数
     */
    @Override
    public void deleteCard(String... params) {
        // Needs at least two params: the account type and the id of the card to delete. The
        // customer id is added as in reviseCard.
        try {
            Map<String, Object> mData = new HashMap<>();
            mData.put("accountType", params[0]);
            mData.put("bankCardId", params[1]);
            mData.put("id", SPTool.getInt(AppUtil.getContext(), "SP_CustomerId", 0) + "");

            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            Timber.d("---message = " + message);
            Observable<BaseHttpResultBean<ResultActionBean>> observable = httpApi.api_015
                    (message);
            BaseObserver<BaseHttpResultBean<ResultActionBean>> observer = new
                    BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                        @Override
                        public void onNext
                                (BaseHttpResultBean<ResultActionBean>
                                         BaseHttpResultBean) {
                            if (view != null && BaseHttpResultBean.getHEAD().getCODE().equals("000")) {
                                view.setRequestDeleteCard(BaseHttpResultBean);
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
