/*
 * Presenter contract for PaymentGoodsView that declares no methods of its own.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface PaymentGoodsPresenter extends BasePresenter<PaymentGoodsView> {
}
