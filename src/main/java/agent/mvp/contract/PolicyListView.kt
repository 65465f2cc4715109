package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.PolicyListBean

interface PolicyListView : BaseViewRefactor {

    /**
     * The list bean may be null, so the view must handle an empty result.
     */
    fun returnPolicyList(data: PolicyListBean?)
}
