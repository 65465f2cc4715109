/*
 * Presenter contract for MerchantDetailView with no methods of its own.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface MerchantDetailPresenter extends BasePresenter<MerchantDetailView> {
}
