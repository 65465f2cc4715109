/*
 * Shows a web page, given by URL, inside a dialog with one confirm button whose label is also
 * passed in. newInstance packs the URL and the label into the arguments, and onCreate reads them.
 * onCreateView then inflates the layout, wires the button to OnCancelClick.DialogOKNext and calls
 * initWebView, which builds the web view, adds it to the container and starts loading. Load
 * progress drives a progress bar, page requests for a file open the system content chooser, and
 * the search key is swallowed while the dialog is shown.
 */
package com.yf.module_basetool.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;
import com.yf.module_basetool.R;
import com.yf.module_basetool.utils.stringutil.StringUtils;

import log.util.LogUtil;

import java.util.ArrayList;

public class PolicyDialogFragment extends DialogFragment {
    /**
     * Receives the confirm button tap; it may be null, and then the tap does nothing.
     */
    public OnCancelClick onCancelClick;

    /**
     * Built in code with the activity as context inside initWebView, not inflated from the layout.
     */
    public WebView x5WebView;
    public ViewGroup policy_fl_web;
    public static String mKeyUrl = "key_url";
    public static String mKeyBtnText = "key_btntext";
    public String mUrlStr;
    public String mBtnStr;
    public ProgressBar policy_pb;


    /**
     * Holds the single-URI callback from the openFileChooser forms, while uploadFiles holds the
     * multi-URI callback from onShowFileChooser; each new request replaces the one stored before.
     */
    public ValueCallback<Uri> uploadFile;
    public ValueCallback<Uri[]> uploadFiles;


    public static PolicyDialogFragment newInstance(String url, String btnText) {
        PolicyDialogFragment dialogFragment = new PolicyDialogFragment();
        Bundle args = new Bundle();
        args.putString(mKeyUrl, url);
        args.putString(mKeyBtnText, btnText);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(View view) {
        // getActivity() must be non-null here, which holds because initWebView runs from
        // onCreateView while the fragment is attached.
        x5WebView = new WebView(getActivity());
        x5WebView.setVerticalScrollBarEnabled(false);
        x5WebView.setHorizontalScrollBarEnabled(false);
        policy_fl_web = (ViewGroup) view.findViewById(R.id.policy_fl_web);
        policy_pb = view.findViewById(R.id.policy_pb);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions makes the web view fill the container taken from the
        // layout.
        policy_fl_web.addView(x5WebView, layoutParams);

        // A max of 100 matches the 0–100 range passed to onProgressChanged, so newProgress can be
        // set directly.
        policy_pb.setMax(100);
        Drawable drawabledpb = getResources().getDrawable(R.drawable.shape_webview_progressbar);
        policy_pb.setProgressDrawable(drawabledpb);


        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String arg1) {
                LogUtil.debug("shouldOverrideUrlLoading = " + arg1);
                // Returning false lets the web view load every clicked link itself, inside this
                // dialog; the URL is only logged.
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });


        // Exposes X5JavascriptInterface to page scripts as the global object question; its only
        // method, over, does nothing.
        x5WebView.addJavascriptInterface(new X5JavascriptInterface(), "question");


        x5WebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                LogUtil.debug("onJsConfirm来了" + url);
                return super.onJsConfirm(webView, url, message, jsResult);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Example: updates of 10, 60 and 100 show the bar, set it to 10, then 60, then
                // 100, and hide it at 100; the next page load shows it again on its first update.
                if (policy_pb.getVisibility() == View.GONE) {
                    policy_pb.setVisibility(View.VISIBLE);
                }
                policy_pb.setProgress(newProgress);
                policy_pb.postInvalidate();
                if (newProgress == 100) {
                    policy_pb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtil.debug("-------webview标题------：" + title);
            }

            // The three openFileChooser forms differ only in their log text; each stores the
            // single-URI callback in uploadFile and opens the same chooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                LogUtil.debug("openFileChooser 2");
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                LogUtil.debug("openFileChooser 1");
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                LogUtil.debug("openFileChooser 3");
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                LogUtil.debug("openFileChooser 4:" + filePathCallback.toString());
                uploadFiles = filePathCallback;
                openFileChooseProcess();
                return true;
            }
        });

        WebSettings webSetting = x5WebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportMultipleWindows(true);
        // 不加载缓存内容
        webSetting.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        // JavaScript must be enabled for page scripts to reach the question object registered
        // above.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setTextSize(WebSettings.TextSize.NORMAL);
        webSetting.setGeolocationEnabled(true);
        // Geolocation data goes to an app-private directory named geolocation; mode 0 is
        // Context.MODE_PRIVATE.
        webSetting.setGeolocationDatabasePath(getActivity().getDir("geolocation", 0).getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(webSetting.getMixedContentMode());
        }
        // The measured span covers only the synchronous part of loadUrl and the listener
        // registration; page loading goes on asynchronously, so the logged time is not the page
        // load time.
        long time = System.currentTimeMillis();
        x5WebView.loadUrl(mUrlStr);
        // Registered on the activity's decor view, so it fires on every layout change of the whole
        // activity window, not only of this dialog.
        getActivity().getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<>();
                // getActivity() can be null if the callback fires after the fragment is detached;
                // then outView stays empty and nothing is hidden.
                if (getActivity() != null &&
                        getActivity().getWindow() != null) {
                    getActivity().getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                }
                // Only the first view whose text contains the label is hidden; any other matches
                // found in the same pass stay visible.
                if (outView.size() > 0) {
                    View v = outView.get(0);
                    v.setVisibility(View.GONE);
                }
            }
        });
        TbsLog.d("time-cost", "cost time: " + (System.currentTimeMillis() - time));

    }

    /**
     * 打开文件选择器
     */
    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes getArguments() is non-null, which holds for instances built by newInstance.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.into_DialogStyle);
        mUrlStr = getArguments().getString(mKeyUrl);
        mBtnStr = getArguments().getString(mKeyBtnText);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning true for KEYCODE_SEARCH consumes that key so it has no effect while the dialog
        // is shown; all other keys, including back, go on to default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            }
        });
        View view = inflater.inflate(R.layout.dialog_common_policy, container, false);
        view.findViewById(R.id.btn_common_dialog_policy_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelClick != null) {
                    onCancelClick.DialogOKNext();
                }
            }
        });
        // Must run after inflation, because initWebView looks up the container and the progress
        // bar in the inflated view and loads the mUrlStr set in onCreate.
        initWebView(view);

        Button btn_common_dialog_policy_ok = view.findViewById(R.id.btn_common_dialog_policy_ok);
        // The button's click listener was already set above; here only its label is set from
        // mBtnStr.
        btn_common_dialog_policy_ok.setText(StringUtils.nullStrToEmpty(mBtnStr));
        return view;
    }

    public void setOnCancelClick(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    /**
     * Single callback for the confirm button; the dialog does not dismiss itself on that tap.
     */
    public interface OnCancelClick {
        void DialogOKNext();
    }

    public class X5JavascriptInterface {

        @JavascriptInterface
        public void over() {

        }

    }

}
