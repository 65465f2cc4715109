/*
 * Presenter contract for CardActionView with three varargs requests: deleteCard, reviseCard and
 * reviseCardCash.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface CardActionPresenter extends BasePresenter<CardActionView> {
    void deleteCard(String... strings);

    void reviseCard(String... strings);

    void reviseCardCash(String... strings);
}
