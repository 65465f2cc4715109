/*
 * Second step of identity verification: the user photographs themselves holding an ID card, the
 * photo is uploaded, and only then can they go on to ActCommonSlice. takePhoto picks a file path
 * and launches the camera. onActivityResult passes the shot through ImageTool.compressByQuality
 * and sends the result to AuthPresenter.uploadIdCard, or sends the original if that step yields no
 * data. setRequestReturn stores the returned image path in holdPath, and the next button and
 * openSliceAndListen depend on it. The screen closes itself when an RxResultBean with status 209
 * arrives on the bus.
 */
package com.yf.app_common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.AuthPresenter;
import app.model.AuthView;
import base.permission.request.PermissionRequester;

import com.yf.app_common.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.constclass.CommonConst;
import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.http.request.HttpApiUrl;
import com.yf.module_basetool.utils.CheckTool;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.FileTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.imgutil.ImageTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.publicbean.AuthUploadIDCardBean;

import log.util.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * desc   : 认证选图操作提示界面
 */

public class ActCommonAuthNext extends BaseActivity implements AuthView, View.OnClickListener {
    @Inject
    public AuthPresenter presenter;
    @Inject
    public HttpApiUrl apiUrl;

    /**
     * photoPath and photoFile are set together by takePhoto and read in onActivityResult, so the
     * result handler knows which file the camera wrote. Both keep their previous values if no
     * external storage is present.
     */
    public String photoPath;
    public File photoFile;
    /**
     * Server-side image path returned by the upload. It is empty until a photo has been uploaded,
     * and the next button refuses to continue while it is empty.
     */
    public String holdPath;
    public ImageView idPhotoView;
    public TextView cameraButton;

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.common_auth)).setBack(true).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        idPhotoView = (ImageView) findViewById(R.id.iv_common_auth_with_id_photo);
        cameraButton = (TextView)findViewById(R.id.tv_common_auth_camera_btn);
        cameraButton.setOnClickListener(this);
        findViewById(R.id.btn_common_auth_next).setOnClickListener(this);
    }

    @Override
    public Activity getContext() {
        return ActCommonAuthNext.this;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_auth_next);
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
    public void setError(String msg) {

    }

    @Override
    public void setRequestReturn(Object data) {
        // Only an AuthUploadIDCardBean counts as a finished upload; other results are ignored. The
        // preview shows the local photoFile rather than the server copy, and hiding the camera
        // button removes the way to take another shot from this screen.
        if (data instanceof AuthUploadIDCardBean) {
            holdPath = ((AuthUploadIDCardBean) data).getImgPath();
            ToastTool.showToastShort("手持身份证照片上传成功！");
            idPhotoView.setImageURI(Uri.fromFile(photoFile));
            cameraButton.setVisibility(View.GONE);
        }
    }

    public void takePhoto() {
        int sdkInt = Build.VERSION.SDK_INT;
        Intent intent_one = new Intent("android.media.action.IMAGE_CAPTURE");
        // Without external storage no output Uri is added, the camera is still started, and
        // photoPath/photoFile keep whatever they held before.
        if (CheckTool.hasSdcard()) {
            // The file name is the current time down to the second with a .jpg suffix, in the root
            // of external storage, so two shots within one second map to the same path.
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            String dates = simpleDate.format(new Date());
            photoPath = Environment.getExternalStorageDirectory() + File.separator + dates + ".jpg";
            photoFile = new File(photoPath);
            // Below API 24 a plain file Uri can be passed to the camera app; from 24 on, passing a
            // file Uri to another app throws, so a content Uri of the app's FileProvider for the
            // same path is used instead.
            if (sdkInt < 24) {
                Uri uri = Uri.fromFile(photoFile);
                intent_one.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                // The authority getPackageName() + ".fileprovider" must match a FileProvider
                // declared for the app, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                // Lets the camera app write to the content Uri so it can save the picture there.
                intent_one.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent_one.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        startActivityForResult(intent_one, CommonConst.CAMERA_RQ_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommonConst.CAMERA_RQ_CODE) {
            // A cancelled camera run leaves nothing to upload.
            if (resultCode == RESULT_OK && photoFile != null) {
                LogUtil.log("---old-imgsize----:" + photoFile.length() + "==" + FileTool.getFileSize(photoPath));
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                // Decodes the full photo and hands it to ImageTool.compressByQuality with a size
                // argument of 2 * 1024 * 1024 = 2,097,152 bytes and the same photoPath. The
                // returned File may be null.
                File file = ImageTool.compressByQuality(bitmap, 2 * 1024 * 1024L, photoPath, true);
                LogUtil.log("---new-imgsize----:" + (file == null ? 0 : file.length()) + "==" + FileTool.getFileSize(photoPath));
                //如果没有压缩掉，直接将预下载图片上传
                if (null == file || file.length() == 0) {
                    // LOGON_TYPE is read from SPTool and sent as a string, so 2 becomes "2". The
                    // literal 3 is passed unchanged in both branches.
                    presenter.uploadIdCard(photoFile,
                            SPTool.getInt(this, "LOGON_TYPE") + "",
                            3);
                } else {//处理图片正确，用压缩后的图片
                    presenter.uploadIdCard(file,
                            SPTool.getInt(this, "LOGON_TYPE") + "",
                            3);
                }
            }
        } else if (requestCode == 111) {
            if (resultCode == CommonConst.AUTHOR_RESULT_CODE) {
                LogUtil.logFormatted("个人信息授权成功");
                SPTool.put(this, "personal_author_" + SPTool.getInt(this, "SP_CustomerId"), true);
                openSliceAndListen();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons first request storage and camera permissions. The grant callback checks the
        // clicked id again to choose between taking a photo and moving on.
        if (id == R.id.tv_common_auth_camera_btn || id == R.id.btn_common_auth_next) {
            PermissionRequester permissionRequester = new PermissionRequester(this);
            permissionRequester.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    if (v.getId() == R.id.tv_common_auth_camera_btn) {
                        takePhoto();
                    } else if (v.getId() == R.id.btn_common_auth_next) {
                        // holdPath is set only by a successful upload in setRequestReturn, so this
                        // blocks moving on before the held-ID photo has been uploaded.
                        if (DataTool.isEmpty(holdPath)) {
                            ToastTool.showToastShort("请先上传手持身份证照片！");
                            return;
                        }
                        openSliceAndListen();
                    }
                } else {
                    ToastTool.showToastShort(getContext().getResources().getString(R.string.common_permission_not));
                }
            });
        }
    }

    /**
     * Starts ActCommonSlice with the name, idCard, mAddress, frontPath and backPath extras copied
     * from this screen's own Intent, plus the uploaded holdPath. Extras absent from the incoming
     * Intent are passed on as null. It is reached from the next button and from a successful
     * request 111 result.
     */
    public final void openSliceAndListen() {
        Intent intent = new Intent();
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("idCard", getIntent().getStringExtra("idCard"));
        intent.putExtra("mAddress", getIntent().getStringExtra("mAddress"));
        intent.putExtra("frontPath", getIntent().getStringExtra("frontPath"));
        intent.putExtra("backPath", getIntent().getStringExtra("backPath"));
        intent.putExtra("holdPath", holdPath);
        intent.setClass(getContext(), ActCommonSlice.class);
        startActivity(intent);

        // Close this screen once the auth flow reports status 209
        RxBus2.getDefault().toFlowable(RxResultBean.class).subscribe(rxResultBean -> {
            // ActCommonAuthProgress posts status 209 when the user backs out of it with an
            // authState other than 10. Other statuses are ignored, and errors on the stream are
            // swallowed by the empty handler.
            if (rxResultBean.status == 209) {
                finish();
            }
        }, throwable -> {
        });
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
