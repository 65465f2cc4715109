/*
 * Turns a failed request's Throwable into a short Toast. RetrofitException.retrofitException
 * converts the Throwable into a string code and a message, and Timber logs both. Code "001" also
 * opens the common login screen through ARouter. It passes LOGON_TYPE 1 or 2, based on the value
 * stored in SPTool. Every other code, token codes included, only shows the message.
 */
package com.yf.module_basetool.http.exception;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.module_basetool.utils.SPTool;

import timber.log.Timber;

/**
 * 网络请求异常处理类
 */
public class NetworkError {

    public static void error(Context context, Throwable throwable) {
        RetrofitException.ResponseThrowable e = RetrofitException.retrofitException(throwable);
        Timber.d("code = " + e.code + " ==> " + e.message);
        // Codes are compared as exact strings, so "1000" matches its case but "01000" falls to
        // default.
        switch (e.code) {
            case "001":// 被挤下线，重新登陆
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show();
                // A missing preference counts as 1. Any stored value other than 1, for example 0
                // or 3, sends LOGON_TYPE 2.
                if (SPTool.getInt(context, "LOGON_TYPE", 1) == 1) {
                    ARouter.getInstance()
                            .build("/common/com.yf.app_common.ui.activity.ActCommonLogon")
                            .withTransition(android.R.anim.slide_out_right, android.R.anim.slide_in_left)
                            .withInt("LOGON_TYPE", 1)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/common/com.yf.app_common.ui.activity.ActCommonLogon")
                            .withTransition(android.R.anim.slide_out_right, android.R.anim.slide_in_left)
                            .withInt("LOGON_TYPE", 2)
                            .navigation();
                }
                break;
            // These token codes share one branch and do the same as default: show the message
            // without navigating.
            case "1000":// token 错误
            case "1001":// token 过期
            case "1002":// token 被禁止
            case "1003":// token 未认证
            case "1005":// ACCESS-TOKEN序号错误
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show();
                break;

            default:
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
