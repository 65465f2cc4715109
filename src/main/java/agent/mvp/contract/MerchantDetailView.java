/*
 * View callback that receives only the nested CustomerDetailsBean of a MerchantDetailBean, not the
 * whole bean.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.MerchantDetailBean;

public interface MerchantDetailView extends BaseViewRefactor {
    void onMerchantInfoReturn(MerchantDetailBean.CustomerDetailsBean customerDetails);
}
