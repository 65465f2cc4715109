/*
 * Loads a branch list once in onCreate and lets the user pick one. initView must run before the
 * request is subscribed, because the success callback writes into the adapter that initView
 * creates. The request runs on the io scheduler and delivers on the ui scheduler. Its subscription
 * is held in a CompositeDisposable and cleared in onDestroy. An error only shows its message as a
 * toast and leaves the list empty.
 */
package com.yf.app_common.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.app_common.R;
import com.yf.app_common.adapter.SelectBankAdapter;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.CityBank;
import com.yf.module_bean.publicbean.SelectBranchBankBean;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The branches of the chosen bank in the chosen city (api_068, extras "city_code" and
 * "bank_name"); the tapped branch goes back to ActCommonBankCardAdd as an RxBus2
 * SelectBranchBankBean.
 */
public class SelectBranchBankActivity extends BaseActivity {
    @Inject
    public UserRepository repository;
    @Inject
    public SchedulerProvider schedulerProvider;
    public SelectBankAdapter adapter;
    /**
     * Holds the single request subscription; clear disposes it and leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_select_branch_bank);
        initBar();
        initView();
        // Both extras go positionally in one String array, city code first and bank name second. A
        // missing extra is passed on as null.
        disposables.add(repository.api068(new String[]{getIntent().getStringExtra("city_code"), getIntent().getStringExtra("bank_name")})
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(bean -> adapter.setNewData(bean.getList()),
                        e -> ToastTool.showToast(e.getMessage())));
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.wallet_branch_bank_title)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.rec_common_branch_bank);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBankAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The row is looked up by adapter position, so the index posted below is the row's
                // place in the list currently shown.
                CityBank bank = adapter.getItem(position);
                // Sends the branch name, bank number and row position on the shared RxBus2
                // instance rather than through setResult. Whoever subscribed to
                // SelectBranchBankBean receives it, and the screen closes straight after.
                RxBus2.getDefault().post(new SelectBranchBankBean(bank.getInstName(), bank.getPaybankNo(), position));
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a request that is still pending, so its success or error callback no longer
        // runs against this destroyed screen.
        disposables.clear();
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
