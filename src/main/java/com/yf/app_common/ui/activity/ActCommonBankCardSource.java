/*
 * Lists banks from the profile presenter and returns the tapped one to the caller. onCreate
 * attaches the view, builds the adapter and only then calls loadProfile. The response arrives in
 * setRequestReturn, which fills the adapter that initView created.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.BankNameLogoBean;

import javax.inject.Inject;

import app.account.presenter.BankLogoPresenter;
import app.model.ProfilePresenter;
import app.model.ProfileView;

/**
 * The bank list of ActCommonBankCardAdd (api_069): tapping a bank returns it as the "bank" extra
 * with RESULT_OK.
 */
public class ActCommonBankCardSource extends BaseActivity implements ProfileView<Object> {
    @Inject
    public ProfilePresenter presenter;
    public BaseQuickAdapter<BankNameLogoBean.Bank, BaseViewHolder> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_bank_card_source);
        // The view is attached before loadProfile so that the response has a view to deliver to.
        presenter.takeView(this);
        initBar();
        initView();
        // This runs after initView, because setRequestReturn writes into adapter and would fail if
        // adapter were still null.
        presenter.loadProfile();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.wallet_bank_source_title)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.rec_common_bank_source);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<BankNameLogoBean.Bank, BaseViewHolder>(R.layout.name_item) {
            @Override
            protected void convert(BaseViewHolder helper, BankNameLogoBean.Bank item) {
                helper.setText(R.id.tvName, item.getBankName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The clicked Bean is put into the result Intent under "bank" and the screen
                // closes. A caller that started this screen for a result reads that extra in
                // onActivityResult.
                setResult(RESULT_OK, new Intent().putExtra("bank", adapter.getItem(position)));
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setRequestReturn(Object result) {
        // Results of any other type are ignored, so the list stays as it was.
        if (result instanceof BankNameLogoBean) {
            adapter.setNewData(((BankNameLogoBean) result).getList());
        }
    }

    @Override
    public void setPresenter(BankLogoPresenter presenter) {
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached on destroy so that a late response does not reach a finished
        // screen.
        presenter.dropView();
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
