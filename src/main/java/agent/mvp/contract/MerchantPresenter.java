/*
 * Presenter contract for MerchantView, adding no methods to BasePresenter.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface MerchantPresenter extends BasePresenter<MerchantView> {
}
