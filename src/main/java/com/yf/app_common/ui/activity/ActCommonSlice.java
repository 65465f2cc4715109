/*
 * Shows a confirmation screen whose only action forwards the intent's extras to the next step and
 * then closes itself. onCreate inflates the layout first, because initBar and initView both work
 * on views from it. onIntent and the two network callbacks are left empty, so nothing here reacts
 * to connectivity or reads the incoming data.
 */
package com.yf.app_common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

import javax.inject.Inject;

import app.model.CodePresenter;

/**
 * Confirmation step of real-name authentication: hands the collected data (name, ID number,
 * address, front, back and hand-held photo paths) on to ActCommonAuthProgress, which submits it.
 */
public class ActCommonSlice extends BaseActivity {
    @Inject
    public CodePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_slice);
        initBar();
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_auth)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_common_slice_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActCommonSlice.this, ActCommonAuthProgress.class);
                // putExtras(Intent) copies all extras of the incoming intent, so whatever the
                // earlier step collected reaches ActCommonAuthProgress without this screen reading
                // any of it.
                intent.putExtras(getIntent());
                startActivity(intent);
                // Finishing here removes this step from the back stack, so Back from the progress
                // screen skips it.
                finish();
            }
        });
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
