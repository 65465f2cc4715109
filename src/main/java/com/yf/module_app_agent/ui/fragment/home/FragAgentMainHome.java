/*
 * The home tab: it shows team totals and notices from one detail request and opens each business
 * entry. The injected DetailPresenter is bound when the fragment first becomes visible, asked for
 * data on every resume, and released in onDestroyView. Its answer reaches setRequestReturn, which
 * fills the four totals and rebuilds the notice list. The last AgentHomeBean is kept so the lesson
 * entry can pass on its learn items. Every entry tap goes through onClick.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.module_app_agent.R;
import com.google.gson.Gson;
import com.yf.module_app_agent.ui.activity.home.ActAgentIncomeDetail;
import com.yf.module_app_agent.ui.activity.home.ContractManagerActivity;
import com.yf.module_app_agent.ui.activity.home.MerchantBindActivity;
import com.yf.module_app_agent.ui.activity.home.PaymentManageActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelManage;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalManage;
import com.yf.module_app_agent.ui.activity.home.trans.TransManageActivity;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.agent.home.AgentHomeBean;
import com.yf.module_bean.publicbean.Notice;

import javax.inject.Inject;

import agent.home.contract.DetailPresenter;
import agent.home.contract.DetailView;
import app.agent.presenter.HomePresenter;

/**
 * 首页 tab：团队交易额、交易笔数、激活数、分润，公告，以及各业务的入口
 */
public class FragAgentMainHome extends BaseLazyLoadFragment implements DetailView<Object>, View.OnClickListener {
    /**
     * Supplied by injection rather than by getPresenter, which returns null. takeView and dropView
     * bind and release it around the view's lifetime.
     */
    @Inject
    public DetailPresenter presenter;

    public TextView mTvSumAmount;
    public TextView mTvSumAct;
    public TextView mTvSumIncome;
    public TextView mTvSumProfit;
    public LinearLayout mLlNotice;
    public AgentHomeBean mHomeBean;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_main_home;
    }

    @Override
    public IPresenter getPresenter() {
        return null;
    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    @Override
    public void initView(View rootView) {
        mTvSumAmount = rootView.findViewById(R.id.tv_agent_home_sum_amount);
        mTvSumAct = rootView.findViewById(R.id.tv_agent_home_sum_act);
        mTvSumIncome = rootView.findViewById(R.id.tv_agent_home_sum_income);
        mTvSumProfit = rootView.findViewById(R.id.tv_agent_home_sum_profit);
        mLlNotice = rootView.findViewById(R.id.ll_agent_home_notice);
        // Every entry view shares this fragment as its click listener, and onClick tells them
        // apart by id. An id added here also needs a branch there.
        int[] entries = {R.id.tv_agent_home_entry_income, R.id.tv_agent_home_entry_terminal, R.id.tv_agent_home_entry_chanel,
                R.id.tv_agent_home_entry_contract, R.id.tv_agent_home_entry_merchant_bind, R.id.tv_agent_home_entry_payment,
                R.id.tv_agent_home_entry_lesson, R.id.tv_agent_home_entry_trans};
        for (int entry : entries) {
            rootView.findViewById(entry).setOnClickListener(this);
        }
    }

    @Override
    public void onFragmentFirstVisible(boolean isFirstVisible) {
        // The presenter is bound to this view here, on first visibility, rather than when the
        // fragment is created.
        presenter.takeView(this);
    }

    @Override
    public void onFragmentResume(boolean isFirstVisible) {
        // Runs on every resume, so coming back from an entry screen reloads the totals. The
        // request arguments are "2" and the customer id stored under "SP_CustomerId".
        presenter.requestDetail("2", String.valueOf(SPTool.getInt(getActivity(), "SP_CustomerId")));
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the base teardown. setRequestReturn also checks
        // getView() in case an answer arrives after the view is gone.
        presenter.dropView();
        super.onDestroyView();
    }

    @Override
    public void setRequestReturn(Object result) {
        // A result of any other type, or one that arrives after the view is gone, is ignored.
        if (!(result instanceof AgentHomeBean) || getView() == null) {
            return;
        }
        mHomeBean = (AgentHomeBean) result;
        // The money totals go through DataTool.currencyFormat. The activation and income counts
        // are shown as plain numbers.
        mTvSumAmount.setText(DataTool.currencyFormat(mHomeBean.getSumAmount()));
        mTvSumAct.setText(String.valueOf(mHomeBean.getSumAct()));
        mTvSumIncome.setText(String.valueOf(mHomeBean.getSumIncome()));
        mTvSumProfit.setText(DataTool.currencyFormat(mHomeBean.getSumProfit()));
        // The container is cleared first, so repeated responses on each resume do not stack
        // duplicate rows. A null notice list leaves it empty.
        mLlNotice.removeAllViews();
        if (mHomeBean.getNoticeList() != null) {
            for (Notice notice : mHomeBean.getNoticeList()) {
                // The row is inflated with attachToRoot false, so it takes the container's layout
                // params and is then added explicitly below.
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.frag_agent_main_home_notice_item, mLlNotice, false);
                item.setText(notice.getTitle());
                // Each row captures its own notice, so a tap opens that notice and not the last
                // one in the loop.
                item.setOnClickListener(v -> openNotice(notice));
                mLlNotice.addView(item);
            }
        }
    }

    private void openNotice(Notice notice) {
        // Sends the notice's content, title, time, id and read state to the common news detail
        // route. It adds the login type from SPTool and the news type "1".
        ARouter.getInstance().build("/common/ActCommonNewsDetail")
                .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE"))
                .withString("COMMON_NEWS_DETAIL", notice.getContent())
                .withString("COMMON_NEWS_DETAIL_TITLE", notice.getTitle())
                .withString("COMMON_NEWS_DETAIL_TIME", notice.getCreateTime())
                .withString("COMMON_NEWS_DETAIL_TYPE", "1")
                .withString("COMMON_NEWS_DETAIL_MESSAGE_ID", notice.getMessageId())
                .withInt("COMMON_NEWS_READ_STATUS", notice.getState())
                .navigation(getActivity());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_agent_home_entry_chanel) {
            startActivity(new Intent(getActivity(), ActAgentChanelManage.class));
        } else if (id == R.id.tv_agent_home_entry_income) {
            startActivity(new Intent(getActivity(), ActAgentIncomeDetail.class));
        } else if (id == R.id.tv_agent_home_entry_terminal) {
            startActivity(new Intent(getActivity(), ActAgentTerminalManage.class));
        } else if (id == R.id.tv_agent_home_entry_contract) {
            startActivity(new Intent(getActivity(), ContractManagerActivity.class));
        } else if (id == R.id.tv_agent_home_entry_merchant_bind) {
            startActivity(new Intent(getActivity(), MerchantBindActivity.class));
        } else if (id == R.id.tv_agent_home_entry_payment) {
            startActivity(new Intent(getActivity(), PaymentManageActivity.class));
        } else if (id == R.id.tv_agent_home_entry_trans) {
            startActivity(new Intent(getActivity(), TransManageActivity.class));
        } else if (id == R.id.tv_agent_home_entry_lesson && mHomeBean != null) {
            ARouter.getInstance().build("/agent/StudyLesson")
                    .withString("learnList", new Gson().toJson(mHomeBean.getLearnItemList()))
                    .navigation(getActivity());
        }
    }

    /**
     * Required by the DetailView contract. The presenter here comes from injection, so this method
     * does nothing.
     */
    @Override
    public void setPresenter(HomePresenter presenter) {
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }
}
