/*
 * Builds the first step of identity checking from three text fields and two photos. Each photo is
 * saved to a file, uploaded by the injected AuthPresenter, and the server path from the reply is
 * kept. imageType is the state shared across the flow: takePhoto sets it before the camera opens,
 * and setRequestReturn reads it when the upload answers to decide whether the path is the front or
 * the back. Submit is refused until both paths exist; then every value goes to the next screen as
 * an extra. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.yf.app_common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.constclass.CommonConst;
import com.yf.module_basetool.http.request.HttpApiUrl;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.AuthUploadIDCardBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import app.model.AuthPresenter;
import app.model.AuthView;

/**
 * First step of real-name authentication: name, ID number, address and the two sides of the ID
 * card (uploaded through api_007 as image types 1 and 2); then ActCommonAuthNext takes the
 * hand-held photo.
 */
@Route(path = "/common/ActCommonAuth")
public class ActCommonAuth extends BaseActivity implements AuthView, View.OnClickListener {
    /**
     * presenter must already be injected when onCreate calls takeView on it.
     */
    @Inject
    public AuthPresenter presenter;
    @Inject
    public HttpApiUrl apiUrl;

    public EditText nameInput;
    public EditText idCardInput;
    public EditText addressInput;
    public TextView frontButton;
    public TextView backButton;
    /** The shot being taken and its image type (1 front, 2 back). */
    public File photoFile;
    public int imageType;
    /**
     * Both paths hold paths returned by the server, not local files. They stay null until an
     * upload reply arrives, and submit needs both to be non-empty.
     */
    public String frontPath;
    public String backPath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_auth);
        presenter.takeView(this);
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
        nameInput = findViewById(R.id.et_common_auth_name);
        idCardInput = findViewById(R.id.et_common_auth_id_card);
        addressInput = findViewById(R.id.et_common_auth_address);
        frontButton = findViewById(R.id.tv_common_auth_front);
        backButton = findViewById(R.id.tv_common_auth_back);
        frontButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        findViewById(R.id.btn_common_auth_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The same listener serves the two photo buttons and the submit button, so the view id
        // decides what happens.
        int id = v.getId();
        if (id == R.id.tv_common_auth_front) {
            takePhoto(1);
        } else if (id == R.id.tv_common_auth_back) {
            takePhoto(2);
        } else if (id == R.id.btn_common_auth_submit) {
            String name = nameInput.getText().toString().trim();
            String idCard = idCardInput.getText().toString().trim();
            // Name and ID number are checked after trimming, so input that is only spaces is
            // refused. The address is never checked and may be passed on empty.
            if (DataTool.isEmpty(name)) {
                ToastTool.showToastShort(getString(R.string.common_input_username_null));
                return;
            }
            if (DataTool.isEmpty(idCard)) {
                ToastTool.showToastShort(getString(R.string.common_input_idcard_null));
                return;
            }
            // The photo check comes last, so a missing name or ID number is reported before a
            // missing photo.
            if (DataTool.isEmpty(frontPath) || DataTool.isEmpty(backPath)) {
                ToastTool.showToastShort(getString(R.string.wallet_auth_id_photo_null));
                return;
            }
            Intent intent = new Intent(this, ActCommonAuthNext.class);
            intent.putExtra("name", name);
            intent.putExtra("idCard", idCard);
            // The next screen must read these exact keys; the address goes under "mAddress", not
            // "address".
            intent.putExtra("mAddress", addressInput.getText().toString().trim());
            intent.putExtra("frontPath", frontPath);
            intent.putExtra("backPath", backPath);
            startActivity(intent);
        }
    }

    /**
     * Opens the camera for one side of the ID card; the shot is uploaded in onActivityResult.
     */
    public void takePhoto(int type) {
        // imageType is read again only when the upload replies. It must therefore still hold this
        // shot's type at that moment, which means one shot at a time.
        imageType = type;
        // Each shot gets its own file in the app's external files directory, named for example
        // id_2_<millis>.jpg for the back.
        photoFile = new File(getExternalFilesDir(null), "id_" + type + "_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, CommonConst.CAMERA_RQ_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, another request code, or a reply with no extras leaves the stored
        // paths unchanged.
        if (requestCode == CommonConst.CAMERA_RQ_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // The camera returns the picture as its "data" bitmap; it is saved to photoFile.
            try (FileOutputStream out = new FileOutputStream(photoFile)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                ToastTool.showToastShort(e.getMessage());
                return;
            }
            // The stored login type is an int and is sent as text, so 2 becomes "2". imageType
            // tells the server which side of the card this is.
            presenter.uploadIdCard(photoFile, SPTool.getInt(this, "LOGON_TYPE") + "", imageType);
        }
    }

    @Override
    public void setRequestReturn(Object data) {
        // Replies of any other type are ignored. Any imageType other than 1 is filed as the back.
        if (data instanceof AuthUploadIDCardBean) {
            String path = ((AuthUploadIDCardBean) data).getImgPath();
            if (imageType == 1) {
                frontPath = path;
                frontButton.setText(R.string.wallet_auth_uploaded);
            } else {
                backPath = path;
                backButton.setText(R.string.wallet_auth_uploaded);
            }
        }
    }

    @Override
    public void setError(String msg) {
        ToastTool.showToastShort(msg);
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view that onCreate attached.
        presenter.dropView();
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
