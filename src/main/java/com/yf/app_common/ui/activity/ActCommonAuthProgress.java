/*
 * Shows the outcome of identity verification. When the screen opens, it submits the collected
 * identity data through AuthPresenter.submitAuth, unless the stored state already says verified.
 * The identity fields come from Intent extras via ActCommonAuthProgress$$ARouter$$Autowired, while
 * authState comes from the stored SP_authState value and drives updateResultView. Presenter
 * results arrive in setRequestReturn or setError, which close the loading dialog and redraw the
 * result. Leaving by the bar's back button or the back key posts RxResultBean(209) unless
 * authState is 10, and that event closes ActCommonAuthNext.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.AuthPresenter;
import app.model.AuthView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.http.progress.DialogLoading;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.AuthBean;

import javax.inject.Inject;

@Route(path = "/common/ActCommonAuthProgress")
public class ActCommonAuthProgress extends BaseActivity implements AuthView, View.OnClickListener {
    @Inject
    public AuthPresenter presenter;
    private String bestFacePath = Environment.getExternalStorageDirectory() + "/Download/bestFace.jpg";
    public TextView statusText;
    public TextView nameText;
    public TextView idText;
    public ImageView resultImage;
    /**
     * Stored verification state. updateResultView draws the values 1, 2, 3 and 10, and the value
     * defaults to 1 when nothing is stored.
     */
    public int authState;

    @Autowired(name = "name")
    public String name;
    @Autowired(name = "idCard")
    public String idCard;
    @Autowired(name = "mAddress")
    public String mAddress;
    @Autowired(name = "frontPath")
    public String frontPath;
    @Autowired(name = "backPath")
    public String backPath;
    @Autowired(name = "holdPath")
    public String holdPath;
    @Autowired(name = "expiryDateBegin")
    public String expiryDateBegin;
    @Autowired(name = "expiryDateEnd")
    public String expiryDateEnd;
    @Autowired(name = "faceData")
    public byte[] faceData;

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_auth)).setBack(true).build();
        mBarBuilder.setOnBackListener(() -> {
            // Same rule as onKeyDown, so both ways out notify listeners the same way.
            if (authState != 10) {
                RxBus2.getDefault().post(new RxResultBean(209));
            }
        });
    }

    @Override
    public void onIntent() {

    }

    public final void initData() {
        // State 3 is shown as verified, so no submission is made. Any other value, including the
        // default 1, triggers submitAuth with the injected fields, the logon type and customer id
        // turned into strings, and an empty string as the eighth argument.
        authState = SPTool.getInt(this, "SP_authState", 1);
        if (3 != authState) {
            presenter.submitAuth(SPTool.getInt(this, "LOGON_TYPE") + "",
                    name, idCard, frontPath,
                    backPath, mAddress,
                    SPTool.getInt(this, "SP_CustomerId") + "",
                    "",holdPath,expiryDateBegin,expiryDateEnd);
        } else {
            updateResultView();
        }
    }

    @Override
    public void initView() {
        statusText = (TextView) findViewById(R.id.tv_auth_result_status);
        nameText = (TextView) findViewById(R.id.tv_auth_result_name);
        idText = (TextView) findViewById(R.id.tv_auth_result_id);
        resultImage = (ImageView) findViewById(R.id.iv_auth_result_img);
        // initData runs after the views are found because in state 3 it calls updateResultView
        // straight away, which writes to them.
        initData();
    }

    @Override
    public Activity getContext() {
        return ActCommonAuthProgress.this;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_auth_prosess);
        presenter.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (authState != 10) {
                RxBus2.getDefault().post(new RxResultBean(209));
            }
        }
        // The key still goes to super, so normal back handling continues after the event is
        // posted.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setError(String msg) {
        // The loading dialog is dismissed only when one exists and is showing.
        if (null != DialogLoading.getInstance(getActivity()).mDialog)
            if (DialogLoading.getInstance(getActivity()).mDialog.isShowing())
                DialogLoading.getInstance(getActivity()).dismiss(getActivity());
        // updateResultView first sets the status text for authState, and msg is written afterwards
        // so the error text replaces it.
        updateResultView();
        statusText.setText(msg);
    }

    @Override
    public void setRequestReturn(Object data) {
        if (data instanceof AuthBean) {
            if (null != DialogLoading.getInstance(getActivity()).mDialog)
                if (DialogLoading.getInstance(getActivity()).mDialog.isShowing())
                    DialogLoading.getInstance(getActivity()).dismiss(getActivity());
            ToastTool.showToastShort("提交成功！");
            // The state is read again from storage rather than from the response, so the redraw
            // shows whatever value is stored at this point.
            authState = SPTool.getInt(this, "SP_authState", 1);
            updateResultView();
        }
    }

    public void updateResultView() {
        // Name and ID number come from stored values, not from the injected extras.
        nameText.setText(SPTool.getString(AppUtil.getContext(), "SP_REALNAME", ""));
        idText.setText(DataTool.formatIDCardNo(SPTool.getString(AppUtil.getContext(), "SP_USER_IdCard", "")));
        // An authState outside 1, 2, 3 and 10 matches no case and leaves the text and image as
        // they were. States 1 and 10 share the failed image but show different text.
        switch (authState) {
            case 1:
                statusText.setText("未认证");
                resultImage.setImageDrawable(getResources().getDrawable(R.drawable.common_img_auth_result_failed));
                break;
            case 2:
                statusText.setText("认证中");
                resultImage.setImageDrawable(getResources().getDrawable(R.drawable.comom_img_auth_result_authing));
                break;
            case 3:
                statusText.setText("认证成功");
                resultImage.setImageDrawable(getResources().getDrawable(R.drawable.common_img_auth_result_success));
                break;
            case 10:
                statusText.setText("认证失败");
                resultImage.setImageDrawable(getResources().getDrawable(R.drawable.common_img_auth_result_failed));
                break;
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
