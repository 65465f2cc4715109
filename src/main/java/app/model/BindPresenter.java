/*
 * Presenter contract for BindView with one varargs bindCard request.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface BindPresenter extends BasePresenter<BindView> {
    void bindCard(String... strings);
}
