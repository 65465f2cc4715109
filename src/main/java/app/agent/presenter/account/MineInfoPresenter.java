/*
 * Loads the agent's profile through api_025 and caches its fields in SPTool preferences before
 * handing the body to the view. requestTerminalStatus sends accountType and id taken from the
 * first two params. The observer writes name, real name, mobile, auth state, bank state, QR code
 * and invitation code under fixed keys. It then writes agreement state and sign time under keys
 * suffixed with the stored customer id. The view field, set by takeView and cleared by dropView,
 * gates the whole callback.
 */
package app.agent.presenter.account;

import android.content.Context;

import agent.terminal.contract.TerminalListPresenter;
import agent.terminal.contract.TerminalListView;
import app.common.util.text.RealNameMasker;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.mine.AgentFragmentMineBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MineInfoPresenter implements TerminalListPresenter {
    /**
     * requestTerminalStatus reads this field to build the observer and progress transformer, so
     * takeView must run before it.
     */
    public TerminalListView view;
    @Inject public HttpApi httpApi;
    @Inject public Context context;

    @Inject
    public MineInfoPresenter() {
    }

    @Override
    public void takeView(TerminalListView merchantView) {
        this.view=merchantView;
    }

    @Override
    public void dropView() {
        this.view=null;
    }


    @Override
    public void requestTerminalStatus(String... params) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentFragmentMineBean>> observableTest = httpApi.api_025(message);
            BaseObserver mObserver = new BaseObserver<BaseHttpResultBean<AgentFragmentMineBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentFragmentMineBean> bean) {
                    // Returning here skips every preference write, so a response arriving after
                    // dropView leaves the cached values untouched.
                    if (view == null) {
                        return;
                    }
                    // These profile fields are written with the view's Context, while the two
                    // customer-keyed entries below use the injected context.
                    SPTool.put(view.getContext(), "SP_USERNAME", bean.getBODY().getAgentName());
                    // The real name is stored only after passing through RealNameMasker.mask, not
                    // as received.
                    SPTool.put(view.getContext(), "SP_REALNAME", RealNameMasker.mask(bean.getBODY().getRealName()));
                    SPTool.put(view.getContext(), "SP_LogonMobile", bean.getBODY().getMobile());
                    SPTool.put(view.getContext(), "SP_authState", bean.getBODY().getAuthState());
                    SPTool.put(view.getContext(), "SP_BANK_STATE", bean.getBODY().getBankState());
                    SPTool.put(view.getContext(), "SP_QR_URL", bean.getBODY().getQrCode());
                    SPTool.put(view.getContext(), "SP_INVITATION_CODE", bean.getBODY().getInvitationCode());
                    // The customer id comes from preferences, not from the response. For example,
                    // with SP_CustomerId 42 the keys become personal_author_42 and
                    // personal_author_time_42, so each customer id gets separate entries.
                    int customerId = SPTool.getInt(context, "SP_CustomerId");
                    // Stored as a boolean that is true only when getAgreementState() is exactly 1;
                    // 0, 2 or any other value is stored as false.
                    SPTool.put(context, "personal_author_" + customerId, bean.getBODY().getAgreementState() == 1);
                    SPTool.put(context, "personal_author_time_" + customerId, bean.getBODY().getSignTime());
                    // The view is notified last, after all preference writes have been issued.
                    view.setRequestReturn(bean.getBODY());
                }
            };
            observableTest.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(mObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
