/*
 * Rx helpers for repository calls. handleResult unwraps the BaseHttpResultBean envelope: it emits
 * BODY when HEAD carries code "000" and otherwise ends the stream with a ResponseThrowable.
 * loadingHelper calls showLoading and hideLoading on a view around the subscription. isSessionCode
 * lets callers test whether a code is in the fixed session list.
 */
package com.yf.module_basetool.utils;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_basetool.http.exception.RetrofitException;
import com.yf.module_basetool.http.request.BaseHttpResultBean;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * 仓库层的结果处理
 */
public class RxUtil {

    public static final String SUCCESS = "000";

    /**
     * 需要重新登录或 token 失效的 CODE
     */
    public static boolean isSessionCode(String code) {
        // The constants are written first, so a null code simply returns false.
        return "001".equals(code) || "1000".equals(code) || "1001".equals(code)
                || "1002".equals(code) || "1003".equals(code) || "1005".equals(code);
    }

    /**
     * 取出 BODY；CODE 不是 "000" 时变成带 CODE 与 MSG 的错误。没有 BODY 时给出空对象。
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<BaseHttpResultBean<T>, T> handleResult() {
        return upstream -> upstream.flatMap(result -> {
            BaseHttpResultBean.HEADBean head = result.getHEAD();
            // A missing HEAD is treated as a failure and reported with RetrofitException.UNKNOWN
            // and a fixed message.
            if (head == null || !SUCCESS.equals(head.getCODE())) {
                String code = head == null ? RetrofitException.UNKNOWN : head.getCODE();
                String msg = head == null ? "返回数据错误" : head.getMSG();
                // flatMap lets one bad envelope end the stream with onError instead of throwing
                // from the lambda.
                return Observable.<T>error(new RetrofitException.ResponseThrowable(code, msg));
            }
            T body = result.getBODY();
            // A null BODY is replaced with a plain Object because RxJava 2 does not allow null
            // items in just.
            return Observable.just(body != null ? body : (T) new Object());
        });
    }

    /**
     * 请求期间在 view 上显示加载
     */
    public static <T, V extends BaseViewRefactor> ObservableTransformer<T, T> loadingHelper(V view) {
        return upstream -> upstream
                .doOnSubscribe(d -> {
                    // showLoading runs at subscription time, before the upstream request starts.
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .doFinally(() -> {
                    // doFinally runs once after onComplete, onError or disposal, so the loading
                    // view is hidden however the request ends.
                    if (view != null) {
                        view.hideLoading();
                    }
                });
    }
}
