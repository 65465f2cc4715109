/*
 * Loads the agent home screen, caches the agent's profile in shared preferences and pops up the
 * notices returned with the home data. requestDetail gives the home bean to the DetailView. When
 * the bean's popup list is non-empty, showNoticeDialogs opens one dialog per notice and reports
 * each one through reportNoticeAction. Open dialogs are tracked in popupDialogs so dropView can
 * dismiss the visible ones and empty the list. Home, action and profile replies all reach the view
 * through the single setRequestReturn method.
 */
package app.agent.presenter;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.dialog.PostDialogFragment;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.home.AgentHomeBean;
import com.yf.module_bean.agent.mine.AgentFragmentMineBean;
import com.yf.module_bean.publicbean.Notice;
import com.yf.module_bean.publicbean.ResultActionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.DetailPresenter;
import agent.home.contract.DetailView;
import app.common.util.text.RealNameMasker;
import log.util.LogUtil;

public class HomePresenter implements DetailPresenter {
    public DetailView view;

    @Override
    public void takeView(DetailView view) {
        this.view = view;
    }

    @Inject
    public HomePresenter() {
    }

    @Override
    public void dropView() {
        // The view is cleared first so in-flight replies are ignored. Only dialogs that are
        // null-free and still visible are dismissed, but clear() below drops every entry either
        // way.
        this.view = null;

        for (PostDialogFragment dialogFragment : popupDialogs) {
            if (dialogFragment != null && dialogFragment.isVisible()) {
                dialogFragment.dismiss();
            }
        }

        popupDialogs.clear();
    }

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Override
    public void requestDetail(String... params) {
        // params are accountType, then id. Unlike the rate presenter, no head code is checked
        // here; the body goes straight to the view.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            Map message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            httpApi.api_024(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean<AgentHomeBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<AgentHomeBean> response) {
                            // Once dropView has run, the reply is ignored and no notice dialogs
                            // are opened.
                            if (view == null) {
                                return;
                            }
                            view.setRequestReturn(response.getBODY());

                            // Dialogs open only after the view already has the home data; an empty
                            // popup list opens none.
                            if (response.getBODY().getPopupList().size() > 0) {
                                showNoticeDialogs(response.getBODY().getPopupList());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportNoticeAction(String... params) {
        // Sends targetId, type and messageId in that order with no progress dialog.
        // showNoticeDialogs passes the customer id, "1" and the notice's message id.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("targetId", params[0]);
            map.put("type", params[1]);
            map.put("messageId", params[2]);
            Map message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            httpApi.api_070(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<ResultActionBean> response) {
                            if (view == null) {
                                return;
                            }
                            // The action result comes through the same setRequestReturn callback
                            // as the home data, so the view receives a ResultActionBean body here
                            // as well.
                            view.setRequestReturn(response.getBODY());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestStatus(String... params) {
        // Fetches the agent's profile with no progress dialog. Each reply is written to shared
        // preferences before the view is notified, so the stored values are already updated when
        // setRequestReturn runs.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            Map message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            httpApi.api_025(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new BaseObserver<BaseHttpResultBean<AgentFragmentMineBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<AgentFragmentMineBean> response) {
                            if (view == null) {
                                return;
                            }
                            SPTool.put(view.getContext(), "SP_USERNAME", response.getBODY().getAgentName());
                            // This path stores only the masked form of the real name under
                            // SP_REALNAME.
                            SPTool.put(view.getContext(), "SP_REALNAME", RealNameMasker.mask(response.getBODY().getRealName()));
                            SPTool.put(view.getContext(), "SP_LogonMobile", response.getBODY().getMobile());
                            SPTool.put(view.getContext(), "SP_authState", response.getBODY().getAuthState());
                            SPTool.put(view.getContext(), "SP_BANK_STATE", response.getBODY().getBankState());
                            SPTool.put(view.getContext(), "SP_QR_URL", response.getBODY().getQrCode());
                            SPTool.put(view.getContext(), "SP_INVITATION_CODE", response.getBODY().getInvitationCode());
                            // The agreement flags are keyed by the logged-in customer id. For id
                            // 42, personal_author_42 is written as true when agreementState is 1
                            // and false for any other value, and personal_author_time_42 gets the
                            // sign time.
                            int mchId = SPTool.getInt(context, "SP_CustomerId");
                            SPTool.put(context, "personal_author_" + mchId, response.getBODY().getAgreementState() == 1);
                            SPTool.put(context, "personal_author_time_" + mchId, response.getBODY().getSignTime());
                            view.setRequestReturn(response.getBODY());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks the dialogs opened by showNoticeDialogs. An entry leaves when its cancel or OK button
     * is handled, or when dropView clears the list.
     */
    public List<PostDialogFragment> popupDialogs = new ArrayList<>();

    public final void showNoticeDialogs(List<Notice> datas) {
        // index restarts at 0 on each call, so a new batch is inserted at the front, ahead of
        // dialogs still tracked from earlier calls. For example, [A, B] plus notices C and D
        // becomes [C, D, A, B].
        int index = 0;

        for (final Notice data : datas) {
            // Each notice gets its own fade transaction from the view's fragment manager, so every
            // notice in the list is shown in the same pass.
            FragmentTransaction ft = view.getContext().getSupportFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            final PostDialogFragment dialog = PostDialogFragment.newInstance(data.getTitle(), data.getContent(), data.getCreateTime());
            popupDialogs.add(index, dialog);
            index++;

            // Both buttons dismiss the dialog and remove it from popupDialogs; the OK button also
            // opens the news detail route.
            dialog.setOnCancelClick(new PostDialogFragment.OnCancelClick() {
                @Override
                public void DialogCancel() {
                    if (dialog != null) {
                        dialog.dismiss();
                        popupDialogs.remove(dialog);
                    }
                }

                @Override
                public void DialogOKNext() {
                    if (dialog != null) {
                        dialog.dismiss();
                        popupDialogs.remove(dialog);
                    }
                    // The detail screen receives the notice's content, title, creation time,
                    // message id and read state, the stored LOGON_TYPE, and a fixed detail type of
                    // "1".
                    ARouter.getInstance().build("/common/ActCommonNewsDetail")
                            .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                            .withInt("LOGON_TYPE", SPTool.getInt(AppUtil.getContext(), "LOGON_TYPE"))
                            .withString("COMMON_NEWS_DETAIL", data.getContent())
                            .withString("COMMON_NEWS_DETAIL_TITLE", data.getTitle())
                            .withString("COMMON_NEWS_DETAIL_TIME", data.getCreateTime())
                            .withString("COMMON_NEWS_DETAIL_TYPE", "1")
                            .withString("COMMON_NEWS_DETAIL_MESSAGE_ID", data.getMessageId())
                            .withInt("COMMON_NEWS_READ_STATUS", data.getState())
                            .navigation();
                }
            });
            // Showing and reporting happen together, so one report request is sent for each notice
            // shown, whether or not it is opened.
            dialog.show(ft, "agentpostdialog");
            // 上报该公告
            String mchId = SPTool.getInt(context, "SP_CustomerId") + "";
            reportNoticeAction(mchId, "1", data.getMessageId());
        }
    }
}
