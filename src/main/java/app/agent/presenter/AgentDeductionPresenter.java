/*
 * Loads payment-deduction data for a PaymentDeductionView in two calls: requestDeductionHead
 * fetches a paged head record from api_038, and requestDeductionItem fetches one term's item from
 * api_053. Each builds a parameter map, has ReqMessage turn it with the injected context into the
 * query map, and subscribes an observer through the same three shared transformers. Replies with
 * head code "000" reach the view and errors reach setErrorRequest, but only while a view is
 * attached. takeView must come before any request, because the observer and the progress step read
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
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionItemBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.PaymentDeductionView;
import agent.home.contract.PaymentPresenter;
import io.reactivex.Observable;
import timber.log.Timber;

public class AgentDeductionPresenter implements PaymentPresenter {

    @Inject public HttpApi httpApi;
    @Inject public Context context;
    /**
     * Set by takeView and cleared by dropView; every callback checks it for null because replies
     * can arrive after dropView.
     */
    public PaymentDeductionView view;

    @Inject
    public AgentDeductionPresenter() {}

    @Override
    public void takeView(PaymentDeductionView view) {
        this.view = view;
    }

    /**
     * Needs at least six values: accountType, id, loanId, pageNum, pageSize, and at index 5 a type
     * that picks the view method. Fewer than six throws ArrayIndexOutOfBounds, which the catch
     * swallows with no request.
     */
    @Override public void requestDeductionHead(String... queryMapHead) {

        try {
            // Read first, before the map is built, so a short array fails here; the type is never
            // sent and is kept only for the reply callback.
            String type = queryMapHead[5];

            HashMap<String,Object> requestMessage = new HashMap<>();
            requestMessage.put("accountType",queryMapHead[0]);
            requestMessage.put("id",queryMapHead[1]);
            requestMessage.put("loanId",queryMapHead[2]);
            requestMessage.put("pageNum",queryMapHead[3]);
            requestMessage.put("pageSize",queryMapHead[4]);
            Map<String,String> queryMap = ReqMessage.getInstance().message(requestMessage,context);
            Timber.d("message = "+queryMap);
            Observable<BaseHttpResultBean<AgentPaymentDeductionHeadBean>> observable = httpApi.api_038(queryMap);
            BaseObserver<BaseHttpResultBean<AgentPaymentDeductionHeadBean>> result = new BaseObserver<BaseHttpResultBean<AgentPaymentDeductionHeadBean>>(view.getContext()) {

                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentDeductionHeadBean> objectBaseHttpResultBean) {
                    // A reply whose head code is not "000" calls no view method here.
                    if (objectBaseHttpResultBean.getHEAD().getCODE().equals("000")){
                        if (view == null) {
                            return;
                        }
                        // For example, "R" calls showHead, while "D" or null calls showHeadDetail.
                        if ("R".equals(type)) {
                            view.showHead(objectBaseHttpResultBean.getBODY());
                        } else {
                            view.showHeadDetail(objectBaseHttpResultBean.getBODY());
                        }
                    }

                }

                @Override public void onError(Throwable e) {
                    // super.onError runs first in every case, so the base observer's handling
                    // still happens when no view is left to inform.
                    super.onError(e);
                    // After dropView the view is gone, so it is not told.
                    if (view != null) {
                        view.setErrorRequest(e);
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
    public void dropView() {
        view = null;
    }

    @Override
    public void requestDeductionItem(String userCode, String id, String loanId, String term, final int index, final String type) {

        // As in requestDeductionHead, a null view makes getContext throw; the catch prints the
        // exception and no request goes out.
        try {

            HashMap<String,Object> requestMessage = new HashMap<>();
            requestMessage.put("accountType",userCode);
            requestMessage.put("id",id);
            requestMessage.put("loanId",loanId);
            requestMessage.put("term",term);
            Map<String,String> queryMap = ReqMessage.getInstance().message(requestMessage,context);
            Timber.d("message = "+queryMap);
            Observable<BaseHttpResultBean<AgentPaymentDeductionItemBean>> observable = httpApi.api_053(queryMap);
            BaseObserver<BaseHttpResultBean<AgentPaymentDeductionItemBean>> result = new BaseObserver<BaseHttpResultBean<AgentPaymentDeductionItemBean>>(view.getContext()) {

                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentDeductionItemBean> objectBaseHttpResultBean) {
                    if (view != null && objectBaseHttpResultBean.getHEAD().getCODE().equals("000")){
                      view.showItem(objectBaseHttpResultBean.getBODY(),index,type);
                    }

                }

                @Override public void onError(Throwable e) {
                    super.onError(e);
                    if (view != null) {
                        view.setErrorRequest(e);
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
