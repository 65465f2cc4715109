/*
 * Loads income-detail lists for a fragment view through two endpoints and routes each response to
 * one of two view callbacks. api_039 returns AgentIncomeDetailBean and serves loadMore and
 * refreshList; api_058 returns the cash-back bean and serves submitSearch and clearList. Every
 * method takes the same four positional strings, builds the message through ReqMessage with the
 * injected context and subscribes a BaseObserver. On success the observer passes the body to
 * setRequestReturn or showResult; on error it runs the base handling and then calls
 * setErrorRequest. Dagger fills httpApi and context, and takeView must attach a view before any
 * request.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentIncomeDetailBean;
import com.yf.module_bean.agent.home.AgentIncomeDetailCashBackBean;

import agent.home.contract.FragmentView;
import agent.home.contract.ListPresenter;
import io.reactivex.Observable;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 收益明细
 */

public class IncomeDetailPresenter implements ListPresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    /**
     * Set by takeView and cleared by dropView. Callbacks return early when it is null, so a
     * response that arrives after dropView does nothing. Starting a request while it is null fails
     * at view.getContext(), and the catch swallows that failure.
     */
    public FragmentView view;


    @Inject
    public IncomeDetailPresenter(){}

    /**
     * Cash-back search on api_058. No HEAD code is checked here, so any body that passes
     * handleResult reaches the view.
     */
    @Override
    public void submitSearch(String... data) {
        try{
            HashMap<String, Object> map = new HashMap<>();
            // Needs at least four values in the order accountType, id, pageNum, pageSize; with
            // fewer, the index error is caught below and no request is sent.
            map.put("accountType", data[0]);
            map.put("id", data[1]);
            map.put("pageNum", data[2]);
            map.put("pageSize", data[3]);

            // The map goes to ReqMessage together with the injected context, and the map it
            // returns is what gets logged and sent.
            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentIncomeDetailCashBackBean>> observable = httpApi.api_058(message);
            BaseObserver<BaseHttpResultBean<AgentIncomeDetailCashBackBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentIncomeDetailCashBackBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentIncomeDetailCashBackBean> homeCommonBaseHttpResultBean) {
                    // The cash-back body goes to setRequestReturn; clearList
                    // sends the same body to showResult instead.
                    if (view == null) return;
                    view.setRequestReturn(homeCommonBaseHttpResultBean.getBODY());
                }

                // super.onError runs first so the base observer's own error handling still
                // happens; after that, the view is told only if it is still attached.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view == null) return;
                    view.setErrorRequest(e);
                }
            };
            // Transformers apply in order (IO, result handling, then the progress dialog with the
            // fixed waiting text) before baseObserver subscribes.
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<BaseHttpResultBean<AgentIncomeDetailCashBackBean>>handleResult())
                    .compose(SchedulersCompat.<BaseHttpResultBean<AgentIncomeDetailCashBackBean>>applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        }catch (Exception e){
            // Failures here only print a stack trace; the view gets neither a result nor a
            // setErrorRequest call.
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(FragmentView view) {
        this.view = view;
    }

    /**
     * Only clears the reference; requests already in flight still complete and then stop at the
     * null checks in their callbacks.
     */
    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * Same request as refreshList, but the body goes to showResult instead of
     * setRequestReturn.
     */
    @Override
    public void loadMore(String... data) {
        try{
            HashMap<String, Object> map = new HashMap<>();
            // Same four positional values as the other methods; pageNum is sent as given, so
            // paging is chosen by the caller.
            map.put("accountType", data[0]);
            map.put("id", data[1]);
            map.put("pageNum", data[2]);
            map.put("pageSize", data[3]);

            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentIncomeDetailBean>> observable = httpApi.api_039(message);
            BaseObserver<BaseHttpResultBean<AgentIncomeDetailBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentIncomeDetailBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentIncomeDetailBean> journalListBaseHttpResultBean) {
                    if (view == null) return;
                    view.showResult(journalListBaseHttpResultBean.getBODY());

                }

                // Errors from both endpoints end in the same setErrorRequest, so the callback
                // alone does not show which call failed.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view == null) return;
                    view.setErrorRequest(e);
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<BaseHttpResultBean<AgentIncomeDetailBean>>handleResult())
                    .compose(SchedulersCompat.<BaseHttpResultBean<AgentIncomeDetailBean>>applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Same request as loadMore; only the view callback differs, so a view can route one
     * response two ways.
     */
    @Override
    public void refreshList(String... data) {
        try{
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", data[0]);
            map.put("id", data[1]);
            map.put("pageNum", data[2]);
            map.put("pageSize", data[3]);

            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            Timber.d("message = " + message);
            // Example: refreshList("1", "42", "1", "20") sends pageNum 1 and pageSize 20 to
            // api_039, and a successful body goes to setRequestReturn.
            Observable<BaseHttpResultBean<AgentIncomeDetailBean>> observable = httpApi.api_039(message);
            BaseObserver<BaseHttpResultBean<AgentIncomeDetailBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentIncomeDetailBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentIncomeDetailBean> journalListBaseHttpResultBean) {
                    if (view == null) return;
                    // Here setRequestReturn gets the AgentIncomeDetailBean body, while
                    // submitSearch sends it a cash-back body, so this callback receives two body
                    // types.
                    view.setRequestReturn(journalListBaseHttpResultBean.getBODY());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view == null) return;
                    view.setErrorRequest(e);
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<BaseHttpResultBean<AgentIncomeDetailBean>>handleResult())
                    .compose(SchedulersCompat.<BaseHttpResultBean<AgentIncomeDetailBean>>applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Cash-back request whose body goes to showResult, the reverse of submitSearch.
     */
    @Override
    public void clearList(String... data) {
        try{
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", data[0]);
            map.put("id", data[1]);
            map.put("pageNum", data[2]);
            map.put("pageSize", data[3]);

            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentIncomeDetailCashBackBean>> observable = httpApi.api_058(message);
            BaseObserver<BaseHttpResultBean<AgentIncomeDetailCashBackBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentIncomeDetailCashBackBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentIncomeDetailCashBackBean> homeCommonBaseHttpResultBean) {
                    if (view == null) return;
                    // showResult likewise receives both body types: the cash-back one here and the
                    // plain detail one from loadMore.
                    view.showResult(homeCommonBaseHttpResultBean.getBODY());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (view == null) return;
                    view.setErrorRequest(e);
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<BaseHttpResultBean<AgentIncomeDetailCashBackBean>>handleResult())
                    .compose(SchedulersCompat.<BaseHttpResultBean<AgentIncomeDetailCashBackBean>>applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
