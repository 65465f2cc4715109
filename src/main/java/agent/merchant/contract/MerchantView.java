/*
 * View contract whose presenter type is HomePresenter and which adds no methods.
 */
package agent.merchant.contract;

import app.agent.presenter.home.HomePresenter;

import com.yf.module_basetool.base.BaseView;

public interface MerchantView<T> extends BaseView<HomePresenter, T> {

}
