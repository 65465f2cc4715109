/*
 * View contract typed to BankCardPresenter, with a separate callback for each CardActionPresenter
 * request.
 */
package app.model;

import android.app.Activity;

import app.account.presenter.BankCardPresenter;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_bean.publicbean.ResultActionBean;

public interface CardActionView<T> extends BaseView<BankCardPresenter, T> {
    Activity getContext();

    /**
     * These three callbacks take the whole BaseHttpResultBean, head included, rather than only its
     * body.
     */
    void setRequestDeleteCard(BaseHttpResultBean<ResultActionBean> result);

    void setRequestReviseCard(BaseHttpResultBean<ResultActionBean> result);

    void setRequestReviseCardCash(BaseHttpResultBean<ResultActionBean> result);

    @Override
    void setRequestReturn(T result);
}
