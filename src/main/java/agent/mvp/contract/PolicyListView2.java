/*
 * View callback that receives policies as a list of PolicyListBean.Data entries rather than the
 * wrapper bean.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.PolicyListBean;

import java.util.List;

public interface PolicyListView2 extends BaseViewRefactor {
    void onPolicyDataReturn(List<PolicyListBean.Data> policyListBean);
}
