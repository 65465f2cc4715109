/*
 * View contract that receives the policy list as a non-null PolicyListBean.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.PolicyListBean

interface PolicyListView : BaseViewRefactor {

    fun returnPolicyList(data: PolicyListBean)
}
