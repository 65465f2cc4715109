package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelManage;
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
        rootView.findViewById(R.id.tv_agent_home_entry_chanel).setOnClickListener(this);
    }

    @Override
    public void onFragmentFirstVisible(boolean isFirstVisible) {
        presenter.takeView(this);
    }

    @Override
    public void onFragmentResume(boolean isFirstVisible) {
        presenter.requestDetail("2", String.valueOf(SPTool.getInt(getActivity(), "SP_CustomerId")));
    }

    @Override
    public void onDestroyView() {
        presenter.dropView();
        super.onDestroyView();
    }

    @Override
    public void setRequestReturn(Object result) {
        if (!(result instanceof AgentHomeBean) || getView() == null) {
            return;
        }
        mHomeBean = (AgentHomeBean) result;
        mTvSumAmount.setText(DataTool.currencyFormat(mHomeBean.getSumAmount()));
        mTvSumAct.setText(String.valueOf(mHomeBean.getSumAct()));
        mTvSumIncome.setText(String.valueOf(mHomeBean.getSumIncome()));
        mTvSumProfit.setText(DataTool.currencyFormat(mHomeBean.getSumProfit()));
        mLlNotice.removeAllViews();
        if (mHomeBean.getNoticeList() != null) {
            for (Notice notice : mHomeBean.getNoticeList()) {
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.frag_agent_main_home_notice_item, mLlNotice, false);
                item.setText(notice.getTitle());
                item.setOnClickListener(v -> openNotice(notice));
                mLlNotice.addView(item);
            }
        }
    }

    private void openNotice(Notice notice) {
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
        if (view.getId() == R.id.tv_agent_home_entry_chanel) {
            startActivity(new Intent(getActivity(), ActAgentChanelManage.class));
        }
    }

    @Override
    public void setPresenter(HomePresenter presenter) {
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }
}
