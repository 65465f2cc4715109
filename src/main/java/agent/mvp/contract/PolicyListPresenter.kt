/*
 * Declares one parameterless request for the policy list, used by a PolicyListView.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface PolicyListPresenter : BasePresenter<PolicyListView>{

    fun requestPolicyList()
}
