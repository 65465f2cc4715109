package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Bound to AgentDeductionPresenter. Unlike the other contracts, the item request uses named typed
 * parameters rather than varargs.
 */
public interface PaymentPresenter extends BasePresenter<PaymentDeductionView> {
    /**
     * Arguments are positional; deductionType is an int code whose values the implementation
     * defines.
     */
    void requestDeductionItem(String resultCode,
                       String realName,
                       String bankCard,
                       String bankName,
                       int deductionType,
                       String remark);

    void requestDeductionHead(String... args);
}
