package com.yf.module_basetool.http.request;

import com.yf.module_basetool.http.exception.RetrofitException;
import com.yf.module_basetool.utils.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * 返回结果原样交给 BaseObserver；登录失效类的 CODE 转成错误，由 NetworkError 处理
 */
public class RxResultHelper {

    public static <T> ObservableTransformer<T, T> handleResult() {
        return upstream -> upstream.flatMap(result -> {
            if (result instanceof BaseHttpResultBean) {
                BaseHttpResultBean.HEADBean head = ((BaseHttpResultBean) result).getHEAD();
                if (head != null && RxUtil.isSessionCode(head.getCODE())) {
                    return Observable.<T>error(new RetrofitException.ResponseThrowable(head.getCODE(), head.getMSG()));
                }
            }
            return Observable.just(result);
        });
    }
}
