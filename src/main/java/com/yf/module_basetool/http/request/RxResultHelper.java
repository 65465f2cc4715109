/*
 * Transformer that fails the stream when a BaseHttpResultBean's HEAD code differs from
 * RxUtil.SUCCESS.
 */
package com.yf.module_basetool.http.request;

import com.yf.module_basetool.http.exception.RetrofitException;
import com.yf.module_basetool.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * CODE 为 "000" 的结果交给 BaseObserver；其它 CODE（含登录失效）转成带 MSG 的错误，由 NetworkError 处理
 */
public class RxResultHelper {

    public static <T> ObservableTransformer<T, T> handleResult() {
        // flatMap lets one result become either an error or the same value.
        return upstream -> upstream.flatMap(result -> {
            if (result instanceof BaseHttpResultBean) {
                BaseHttpResultBean.HEADBean head = ((BaseHttpResultBean) result).getHEAD();
                // Results of other types, and envelopes with a null HEAD, pass through; a null
                // CODE fails the equals check and becomes an error with a null code.
                if (head != null && !RxUtil.SUCCESS.equals(head.getCODE())) {
                    return Observable.<T>error(new RetrofitException.ResponseThrowable(head.getCODE(), head.getMSG()));
                }
            }
            return Observable.just(result);
        });
    }
}
