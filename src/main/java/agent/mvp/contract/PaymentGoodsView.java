/*
 * View contract whose one callback delivers a PaymentGoodsBean result.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.PaymentGoodsBean;

public interface PaymentGoodsView extends BaseViewRefactor {
    void onDataReturn(PaymentGoodsBean paymentGoodsBean);
}
