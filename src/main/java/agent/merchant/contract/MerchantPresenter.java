/*
 * Presenter contract for MerchantView that adds nothing beyond BasePresenter.
 */
package agent.merchant.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface MerchantPresenter extends BasePresenter<MerchantView> {

}
