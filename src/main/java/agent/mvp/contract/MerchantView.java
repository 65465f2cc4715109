/*
 * View contract with two result callbacks, one taking a MerchantBean and the other a
 * MerchantUnbindTerminalBean.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;

public interface MerchantView extends BaseViewRefactor {
    void onMerchantReturn(MerchantBean merchantBean);

    void onMerchantUnbindReturn(MerchantUnbindTerminalBean unbindTerminalBean);
}
