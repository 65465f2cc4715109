/*
 * Shows an app update notice with scrollable release text and a button that downloads the new
 * package and shows the percent progress on itself. A tap checks the storage write permission.
 * Then, at most once per 1.5 seconds, it starts a DownloadTask thread unless one is already
 * running, or hands the URL to DownloadUtil when an in-app download is not possible. The task
 * reports progress through progressHandler, which updates the button text and marks the download
 * finished at 100. The close icon dismisses the dialog and stops the task.
 */
package com.yf.module_basetool.dialog;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.download.DownloadTask;
import com.yf.module_basetool.utils.download.DownloadUtil;

import io.reactivex.functions.Consumer;

public class UpdateApkDialogFragment extends DialogFragment {

    public OnCancelClick onCancelClick;
    public Button mBtnDownloading;
    /**
     * True when the argument is true or absent. In that case back presses and outside taps do not
     * cancel the dialog, the close icon is invisible, and the dialog stays open after a download
     * starts.
     */
    public boolean mIsCancelable = true;
    public static final int FLAG_DOWNLOAD_FINISH = 100;
    /**
     * Minimum gap in milliseconds between handled download taps; a tap within 1.5 s of the last
     * handled one is ignored.
     */
    public static final long TIME_INTERVAL = 1500L;
    /**
     * mIsDownloadFinish is set once progress reaches 100 and from then on freezes the button text;
     * isPermission is set only by requestPermission.
     */
    public boolean mIsDownloadFinish, isPermission;//是否下载完成

    public static String mKeyContent = "key_content";
    public static String mKeyCancel = "key_Cancelable";
    /**
     * Set true when a download thread is started, and set false when the handler gets a null
     * progress or reaches 100.
     */
    public boolean mCurrentThread;
    public static String mKeyUrl = "key_url";
    public String mUrl = "";
    public String mContentStr;
    /**
     * Time of the last handled tap; starting at 0 lets the first tap pass.
     */
    public long mLastClickTime = 0;

    /**
     * Cancel is stored under mKeyCancel; see mIsCancelable for what true and false do.
     */
    public static UpdateApkDialogFragment newInstance(String contentString, String url, boolean Cancel) {
        UpdateApkDialogFragment dialogFragment = new UpdateApkDialogFragment();
        Bundle args = new Bundle();
        args.putString(mKeyContent, contentString);
        args.putBoolean(mKeyCancel, Cancel);
        args.putString(mKeyUrl, url);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.myFragmentDialogStyle);
        // A true argument leads to setCancelable(false) below, so back presses and outside taps
        // are ignored; a false argument lets them cancel the dialog.
        mIsCancelable = getArguments().getBoolean(mKeyCancel, true);
        //是否可以点击空白处消失
        setCancelable(!mIsCancelable);
        mContentStr = getArguments().getString(mKeyContent);
        mUrl = getArguments().getString(mKeyUrl);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_common_update_apk,
                container, false);

        ImageView dismissImageView = view.findViewById(R.id.iv_common_dialog_update_dismiss);
        dismissImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then reports DialogCancel and destroys any task, so closing the
                // dialog stops a running download.
                getDialog().dismiss();
                if (onCancelClick != null) {
                    onCancelClick.DialogCancel();
                }
                //中断下载
                DownloadTask downloadTask = mTask;
                if (downloadTask != null) {
                    downloadTask.destroyTask();
                }
            }
        });
        // INVISIBLE keeps the icon's space in the layout when it is hidden, unlike GONE.
        if (mIsCancelable) {
            dismissImageView.setVisibility(View.INVISIBLE);
        } else {
            dismissImageView.setVisibility(View.VISIBLE);
        }
        mBtnDownloading

                = view.findViewById(R.id.btn_common_dialog_update_ok);


        mBtnDownloading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DialogOKNext fires on every tap, before both the permission check and the 1.5 s
                // gate.
                if (onCancelClick != null) {
                    onCancelClick.DialogOKNext();
                }
                // If the permission is not yet granted, the request is asynchronous, so
                // isPermission is still false on return and this tap ends. Once the user grants
                // it, the callback calls requestPermission again, which sets isPermission, and the
                // next tap goes ahead.
                requestPermission();
                if (!isPermission) {
                    //如果没有权限
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // Example: the first tap passes because mLastClickTime is 0. A tap 1000 ms later
                // fails 1000 > 1500 and is dropped, and a tap 2000 ms after the first passes and
                // moves the mark.
                if (currentTime - mLastClickTime > TIME_INTERVAL) {
                    mLastClickTime = currentTime;
                    //没有正在进行的下载时开始下载
                    Thread thread = mTask;
                    // DownloadTask is used as a Thread here. A new task is created only when none
                    // exists or the previous one has ended, so repeated taps do not start a second
                    // download.
                    if (thread == null || !thread.isAlive()) {
                        mCurrentThread = true;
                        mTask = createDownload();
                        // createDownload returns null when it handed the URL to DownloadUtil
                        // instead, and then nothing is started here.
                        if (mTask != null) {
                            mTask.start();
                        }
                    }
                    if (!mIsCancelable) {
                        //非强制更新时关闭对话框
                        getDialog().dismiss();
                    }
                }
            }
        });
        TextView contentTextView
                = view.findViewById(R.id.tv_common_dialog_update_content);
        contentTextView.setText(mContentStr);
        //添加滑动
        contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        return view;
    }


    public void setOnCancelClick(UpdateApkDialogFragment.OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public interface OnCancelClick {
        void DialogOKNext();

        void DialogCancel();

    }

    /**
     * Bound to the Looper of the thread that constructs the fragment, so the button text is
     * updated on that thread.
     */
    public Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Only MSG_PROGRESS messages are acted on, but returning true marks every message as
            // handled.
            if (DownloadTask.MSG_PROGRESS == msg.what) {
                long totalProgress = 0;
                // A null obj resets mCurrentThread and leaves the progress at 0, so an unfinished
                // download shows 0%.
                if (msg.obj == null) {
                    mCurrentThread = false;
                } else {
                    totalProgress = ((Number) msg.obj).longValue();
                }
                if (!mIsDownloadFinish) {
                    //下载未完成
                    mBtnDownloading.setText(
                            new StringBuilder().append(totalProgress).append("%").toString());
                    // Example: obj 42 shows 42%, while obj 100 shows 100% and then at once
                    // switches to the install label and sets mIsDownloadFinish, so later messages
                    // leave the text unchanged.
                    if (totalProgress >= 100) {
                        mIsDownloadFinish = true;
                        mCurrentThread = false;
                        mBtnDownloading.setText("立即安装");
                    }
                }

            }
            return true;
        }
    });

    //下载
    public DownloadTask mTask;

    /**
     * Returns a task only when DownloadUtil.canDownloadState allows it; the task gets the URL, the
     * app name, progressHandler for updates and a true flag. Otherwise it passes the URL to
     * DownloadUtil's downloadByWeb and returns null.
     */
    private DownloadTask createDownload() {


        boolean isCanDown = DownloadUtil.canDownloadState(getActivity());
        if (isCanDown) {
            return new DownloadTask(mUrl, AppUtil.getAppName(AppUtil.getContext()), progressHandler, true);
        } else {
            DownloadUtil.create(getContext()).
                    downloadByWeb(mUrl);
            return null;
        }
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE synchronously; when the permission is missing, it only starts
     * a request and leaves isPermission unchanged.
     */
    private void requestPermission() {

        RxPermissions rxPermission = new RxPermissions(this);

        boolean isExits = rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isExits) {
            isPermission = true;
        } else {
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    subscribe(new Consumer<Boolean>() {


                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // On grant it calls itself again, and the isGranted check now
                                // passes and sets isPermission; on denial a toast is shown and
                                // isPermission stays false.
                                requestPermission();
                            } else {

                                ToastTool.showToastShort("需要开启SD卡权限");
                            }
                        }
                    });
        }

    }
}
