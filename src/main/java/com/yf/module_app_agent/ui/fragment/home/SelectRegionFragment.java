/*
 * Picks terminals by SN range: the user types a start and an end SN, and submit asks
 * TerminalListPresenter for the terminals in that range within the policy taken from the
 * arguments. The returned SN list fills the adapter. Rows can be deleted one at a time, and the
 * confirm button's label tracks the row count. Confirm forwards the fragment arguments plus the
 * remaining SNs to ConfirmSelectedActivity. Of the AgentTerminalView callbacks, only
 * onAgentTerminalRegionReturn does any work here.
 */
package com.yf.module_app_agent.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import agent.mvp.contract.AgentTerminalView;
import app.agent.presenter.TerminalListPresenter;

import cn.cloudwalk.libproject.util.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.FragSelectTerminalRangeAdapter;
import com.yf.module_app_agent.ui.activity.home.ConfirmSelectedActivity;
import com.yf.module_basetool.base.AbstractFragment;
import com.yf.module_bean.agent.home.AgentTerminalBean;
import com.yf.module_bean.agent.home.AgentTerminalRegionBean;
import com.yf.module_bean.agent.home.SearchTerminalInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择类型为“选择区域”的终端Fragment
 */
public class SelectRegionFragment extends AbstractFragment<TerminalListPresenter>
        implements AgentTerminalView,  TextWatcher, View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener {


    public View submitView;
    public EditText startSnEdit;
    public EditText endSnEdit;
    public Button confirmButton;
    public RecyclerView recyclerView;
    public FragSelectTerminalRangeAdapter adapter;

    /**
     * Initial range values from the "start_sn" and "end_sn" arguments; later edits change only the
     * text fields, and submit reads the fields.
     */
    public String startSn, endSn;

    /**
     * 权益策略ID
     */
    public String policyId;
    /**
     * 权益策略类型
     */
    public int policyType;

    @Override
    public int getLayoutRes() {
        return R.layout.frag_agent_select_region_terminal;
    }

    /**
     * Needs the edit texts from initView; setting their text runs onTextChanged, so a prefilled
     * non-empty value enables the submit view.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null){
            return;
        }
        policyId = bundle.getString("policy_id");
        policyType = bundle.getInt("policy_type");

        startSn = bundle.getString("start_sn");
        endSn = bundle.getString("end_sn");

        startSnEdit.setText(startSn);
        endSnEdit.setText(endSn);
    }

    @Override
    public void initView(View view) {
        submitView = view.findViewById(R.id.submit);
        startSnEdit = (EditText) view.findViewById(R.id.et_start);
        endSnEdit = (EditText) view.findViewById(R.id.et_end);
        confirmButton = (Button) view.findViewById(R.id.confirm);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The label starts at zero rows and is rewritten when a range result arrives or a row is
        // deleted.
        confirmButton.setText(getString(R.string.frag_agent_confirm_count, 0));

        RecyclerView.LayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        adapter = new FragSelectTerminalRangeAdapter();
        adapter.addFooterView(createFooterView());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        submitView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        startSnEdit.addTextChangedListener(this);
        endSnEdit.addTextChangedListener(this);

    }

    public final View createFooterView(){
        return getLayoutInflater().inflate(R.layout.layout_blank_white_footer,
                (ViewGroup) recyclerView.getParent(),false);
    }

    /**
     * The SN list goes straight into the intent, so the fragment's arguments Bundle stays
     * unchanged; with no arguments nothing starts.
     */
    public final void goToConfirm(){
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        Intent intent = new Intent(mActivity,ConfirmSelectedActivity.class);
        intent.putExtras(bundle);
        ArrayList<String> list = copyList(adapter.getData());
        intent.putStringArrayListExtra("sn_selected",list);
        startActivity(intent);
    }

    /**
     * Returns a new ArrayList holding the same strings in the same order, the type
     * putStringArrayListExtra needs; a null input gives an empty list.
     */
    public final ArrayList<String> copyList(List<String> origin){
        ArrayList<String> list = new ArrayList<>();
        if (origin != null) {
            for (String s:origin) {
                list.add(s);
            }
        }
        return list;

    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            // Sends the current text of both fields as they stand, so one of them can still be
            // empty.
            mPresenter.queryTerminalsByRange(policyId, policyType,
                    startSnEdit.getText().toString(), endSnEdit.getText().toString());
        } else if (id == R.id.confirm) {
            goToConfirm();
        }
    }


    @Override
    public AbstractFragment getFragment() {
        return this;
    }

    @Override
    public void onAgentTerminalCleared() {
    }


    @Override
    public void onAgentTerminalReturn(AgentTerminalBean bean) {
    }

    @Override
    public void onSearchTerminalReturn(SearchTerminalInfo info) {
    }

    @Override
    public void onAgentTerminalRegionReturn(AgentTerminalRegionBean bean) {
        // A null result is ignored; otherwise the list replaces any earlier rows, so a result of 8
        // SNs sets the label to 8 and enables confirm.
        if (bean != null){
            adapter.setNewData(bean.getList());
            confirmButton.setText(getString(R.string.frag_agent_confirm_count, adapter.getData().size()));
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onFragmentFirstVisible(boolean isVisibleToUser) {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only the field that changed is checked, so the submit view follows the last edited field:
     * clearing the end field disables it even while the start field still has text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!StringUtil.isEmpty(s.toString())){
            submitView.setEnabled(true);
        } else {
            submitView.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removing one row of 5 leaves 4 and the label shows 4; when the last row goes, confirm is
        // disabled and the label shows 0.
        if (view.getId() == R.id.delete){
            this.adapter.remove(position);
            this.adapter.notifyDataSetChanged();
            if (this.adapter.getData().size() == 0){
                confirmButton.setEnabled(false);
            }
            confirmButton.setText(getString(R.string.frag_agent_confirm_count, this.adapter.getData().size()));
        }
    }
}
