/*
 * View contract that receives its presenter and a request result of type T.
 */
package com.yf.module_basetool.base;

public interface BaseView<P, T> {
    void setPresenter(P presenter);

    void setRequestReturn(T t);
}
