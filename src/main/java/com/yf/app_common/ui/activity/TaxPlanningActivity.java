/*
 * Lets the agent photograph one ID picture, upload it through IdUploadPresenter, and then submit
 * the qualification for the stored customer. A successful submit shows a toast and closes the
 * screen. imgPath links the two steps: only an upload reply sets it, and submit refuses to run
 * while it is empty. The presenter answers through two callbacks: setRequestReturn for the upload
 * and setInfoSuccess for the submit. The view is attached in onCreate and detached in onDestroy.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.constclass.CommonConst;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.AuthUploadIDCardBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import app.account.presenter.IdCardPresenter;
import app.model.IdUploadPresenter;
import app.model.ResultView;

/**
 * Supplement of the tax qualification (补充资质): the agent uploads an ID photo (api_007) and
 * submits (api_1607); afterwards withdrawals are open again.
 */
@Route(path = "/common/TaxPlanningActivity")
public class TaxPlanningActivity extends BaseActivity implements ResultView<Object>, View.OnClickListener {
    /**
     * Must be injected before onCreate, which calls takeView on it.
     */
    @Inject
    public IdUploadPresenter presenter;

    public File photoFile;
    public String imgPath;
    public TextView photoButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_tax_planning);
        presenter.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.wallet_tax_title)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        photoButton = findViewById(R.id.tv_tax_planning_photo);
        photoButton.setOnClickListener(this);
        findViewById(R.id.btn_tax_planning_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_tax_planning_photo) {
            // Every tap makes a new timestamped file, for example tax_<millis>.jpg. A later shot
            // replaces photoFile, and after its upload it also replaces imgPath.
            photoFile = new File(getExternalFilesDir(null), "tax_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, CommonConst.CAMERA_RQ_CODE);
        } else if (v.getId() == R.id.btn_tax_planning_submit) {
            // imgPath serves only as proof that an upload finished; it is not passed to
            // submitInfo.
            if (DataTool.isEmpty(imgPath)) {
                ToastTool.showToastShort(getString(R.string.wallet_auth_id_photo_null));
                return;
            }
            // The customer id is stored as an int and sent as text, for example 101 becomes "101".
            presenter.submitInfo(SPTool.getInt(this, "SP_CustomerId") + "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or a reply without extras leaves imgPath as it was, so an earlier
        // upload still counts.
        if (requestCode == CommonConst.CAMERA_RQ_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // The camera returns the picture as its "data" bitmap; it is saved to photoFile.
            try (FileOutputStream out = new FileOutputStream(photoFile)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                ToastTool.showToastShort(e.getMessage());
                return;
            }
            // The image type is always 1 here, the same value ActCommonAuth uses for the front of
            // the card.
            presenter.uploadIdCard(photoFile, SPTool.getInt(this, "LOGON_TYPE") + "", 1);
        }
    }

    @Override
    public void setRequestReturn(Object result) {
        // Only upload replies arrive here; other result types are ignored. The submit's answer
        // comes through setInfoSuccess instead.
        if (result instanceof AuthUploadIDCardBean) {
            imgPath = ((AuthUploadIDCardBean) result).getImgPath();
            photoButton.setText(R.string.wallet_auth_uploaded);
        }
    }

    @Override
    public void setInfoSuccess(Object result) {
        // Closing the screen means the next visit starts with no uploaded photo.
        ToastTool.showToastShort(getString(R.string.wallet_submit_success));
        finish();
    }

    @Override
    public void setError(String msg) {
        ToastTool.showToastShort(msg);
    }

    @Override
    public void setPresenter(IdCardPresenter presenter) {
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
