/*
 * Shows an agent's income statistics for the current day, month and year, in three groups of seven
 * labels. initView binds the labels once from the inflated layout. On first visibility the
 * fragment hands itself to the injected presenter, and on every resume it asks the presenter for
 * fresh data. The presenter answers through setRequestReturn, which casts the result to
 * AgentIncomeDetailMsgBean and fills each group from its own KPI block in the same order.
 */
package com.yf.module_app_agent.ui.fragment.income;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import agent.select.contract.AgentSelectPresenter;
import agent.select.contract.AgentSelectView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseLazyLoadFragment;
import com.yf.module_basetool.base.IPresenter;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentIncomeDetailMsgBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * 收益统计fragment
 *
 */

public class FragAgentMainIncome extends BaseLazyLoadFragment implements AgentSelectView, View.OnClickListener{

    /**
     * Set by field injection. Both onFragmentFirstVisible and onFragmentResume use it without a
     * null check, so injection has to finish before the fragment first becomes visible.
     */
    @Inject
    public AgentSelectPresenter presenter;

    /**
     * Day group: daySum holds the period label and the other six labels hold amounts and counts.
     * The month and year groups below follow the same layout.
     */
    public TextView daySum;
    public TextView daySumTransaction;
    public TextView daySumIncome;
    public TextView dayChannel;
    public TextView dayCashback;
    public TextView dayActivation;
    public TextView dayProfit;

    public TextView monthSum;
    public TextView monthTransaction;
    public TextView monthIncome;
    public TextView monthChannel;
    public TextView monthCashback;
    public TextView monthDevice;
    public TextView monthProfit;

    public TextView yearSum;
    public TextView yearTransaction;
    public TextView yearIncome;
    public TextView yearChannel;
    public TextView yearCashback;
    public TextView yearDevice;
    public TextView yearProfit;


    /**
     * Timestamp of the latest setRequestReturn call, formatted as fourteen digits (year, month,
     * day, hour, minute, second). It is used as the period label when the response carries no
     * date.
     */
    public String currentTime;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_main_income;
    }

    @Override
    public IPresenter getPresenter() {
        return null;
    }

    @Override
    public void initView(View rootView) {

        daySum = rootView.findViewById(R.id.tv_agent_main_income_day_sum);
        daySumTransaction = rootView.findViewById(R.id.tv_agent_main_income_day_sum_jiaoyi);
        daySumIncome = rootView.findViewById(R.id.tv_agent_main_income_day_sum_shouyi);
        dayChannel = rootView.findViewById(R.id.tv_agent_main_income_day_qudao);
        dayCashback = rootView.findViewById(R.id.tv_agent_main_income_day_fanxian);
        dayActivation = rootView.findViewById(R.id.tv_agent_main_income_day_jihuo);
        dayProfit = rootView.findViewById(R.id.tv_agent_main_income_day_fenrun);

        monthSum = rootView.findViewById(R.id.tv_agent_main_income_month_sum);
        monthTransaction = rootView.findViewById(R.id.tv_agent_main_income_month_jiaoyi);
        monthIncome = rootView.findViewById(R.id.tv_agent_main_income_month_shouyi);
        monthChannel = rootView.findViewById(R.id.tv_agent_main_income_month_qudao);
        monthCashback = rootView.findViewById(R.id.tv_agent_main_income_month_fanxian);
        monthDevice = rootView.findViewById(R.id.tv_agent_main_income_month_device);
        monthProfit = rootView.findViewById(R.id.tv_agent_main_income_month_fenrun);

        yearSum = rootView.findViewById(R.id.tv_agent_main_income_year_sum);
        yearTransaction = rootView.findViewById(R.id.tv_agent_main_income_year_jiaoyi);
        yearIncome = rootView.findViewById(R.id.tv_agent_main_income_year_shouyi);
        yearChannel = rootView.findViewById(R.id.tv_agent_main_income_year_qudao);
        yearCashback = rootView.findViewById(R.id.tv_agent_main_income_year_fanxian);
        yearDevice = rootView.findViewById(R.id.tv_agent_main_income_year_device);
        yearProfit = rootView.findViewById(R.id.tv_agent_main_income_year_fenrun);

    }

    /**
     * Registers this fragment as the presenter's view only once, on first visibility, so later
     * resumes don't attach it again.
     */
    @Override
    public void onFragmentFirstVisible(boolean isSupportVisible) {
        this.presenter.takeView(this);
    }

    /**
     * Runs on every resume, so the figures refresh each time the page comes back. The customer id
     * is read from shared preferences under "SP_CustomerId", defaulting to 0 when absent, and is
     * sent as a string together with the literal "2".
     */
    @Override
    public void onFragmentResume(boolean isSupportVisible) {
        this.presenter.requestSelectChannel("2",""+ SPTool.getInt(getContext(),"SP_CustomerId",0));
    }


    @Override
    public void initBar() {

    }

    @Override
    public BaseLazyLoadFragment getFragment() {
        return this;
    }

    /**
     * Returns the host activity, which is null while the fragment is not attached. The preference
     * lookup in onFragmentResume relies on it.
     */
    @Override
    @Nullable
    public FragmentActivity getContext() {
        return getActivity();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setPresenter(Object presenter) {

    }


    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType networkType) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    /**
     * Precondition: result is an AgentIncomeDetailMsgBean whose day, month and year KPI blocks are
     * all non-null, since each block is dereferenced directly. Every value passes through
     * nullStrToEmpty, so a null shows as empty text. Amounts are turned into strings by
     * concatenation and passed through currencyFormat, while channel and activation counts are
     * shown as returned.
     */
    @Override
    public void setRequestReturn(Object result) {
        // The timestamp is rebuilt on each response, so the fallback label reflects the moment the
        // data arrived.
        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        currentTime = sf.format(date);
        AgentIncomeDetailMsgBean agentIncomeDetailMsgBean = (AgentIncomeDetailMsgBean)result;

        // A non-empty date is shown only when it has at least eight characters. A shorter one, say
        // six characters, leaves the label holding its previous text. An empty or null date falls
        // back to currentTime.
        if (StringUtils.isNotEmpty(agentIncomeDetailMsgBean.getDayKpi().getKpiDate())){
            if (agentIncomeDetailMsgBean.getDayKpi().getKpiDate().length() >= 8){
                daySum.setText(agentIncomeDetailMsgBean.getDayKpi().getKpiDate());
            }
        }else {
            daySum.setText(currentTime);
        }
        daySumTransaction.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getDayKpi().getTotalAmount()+"")));
        daySumIncome.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getDayKpi().getTotalIncome()+"")));
        dayChannel.setText(StringUtils.nullStrToEmpty(agentIncomeDetailMsgBean.getDayKpi().getTotalChannel()));
        dayCashback.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getDayKpi().getCashback()+"")));
        dayActivation.setText(StringUtils.nullStrToEmpty(agentIncomeDetailMsgBean.getDayKpi().getTotalActNum()));
        dayProfit.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getDayKpi().getProfit()+"")));

        // Same rule as the day label, but with a six-character minimum; for example, a
        // four-character value leaves the label unchanged.
        if (StringUtils.isNotEmpty(agentIncomeDetailMsgBean.getMonthKpi().getKpiDate())){
            if (agentIncomeDetailMsgBean.getMonthKpi().getKpiDate().length() >= 6) {
                monthSum.setText(agentIncomeDetailMsgBean.getMonthKpi().getKpiDate());
            }
        }else {
            monthSum.setText(currentTime);
        }
        monthTransaction.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getMonthKpi().getTotalAmount()+"")));
        monthIncome.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getMonthKpi().getTotalIncome()+"")));
        monthChannel.setText(StringUtils.nullStrToEmpty(agentIncomeDetailMsgBean.getMonthKpi().getTotalChannel()));
        monthCashback.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getMonthKpi().getCashback()+"")));
        // The month and year "device" labels show the same getTotalActNum value that the day group
        // shows as activations.
        monthDevice.setText(StringUtils.nullStrToEmpty(agentIncomeDetailMsgBean.getMonthKpi().getTotalActNum()));
        monthProfit.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getMonthKpi().getProfit()+"")));

        // The year label needs at least four characters before it replaces the previous text.
        if (StringUtils.isNotEmpty(agentIncomeDetailMsgBean.getYearKpi().getKpiDate())){
            if (agentIncomeDetailMsgBean.getYearKpi().getKpiDate().length() >= 4) {
                yearSum.setText(agentIncomeDetailMsgBean.getYearKpi().getKpiDate());
            }
        }else {
            yearSum.setText(currentTime);
        }
        yearTransaction.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getYearKpi().getTotalAmount()+"")));
        yearIncome.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getYearKpi().getTotalIncome()+"")));
        yearChannel.setText(StringUtils.nullStrToEmpty(agentIncomeDetailMsgBean.getYearKpi().getTotalChannel()));
        yearCashback.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getYearKpi().getCashback()+"")));
        yearDevice.setText(StringUtils.nullStrToEmpty(agentIncomeDetailMsgBean.getYearKpi().getTotalActNum()));
        yearProfit.setText(StringUtils.nullStrToEmpty(DataTool.currencyFormat(agentIncomeDetailMsgBean.getYearKpi().getProfit()+"")));
    }
}
