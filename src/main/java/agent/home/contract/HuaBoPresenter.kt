package agent.home.contract

import com.yf.module_basetool.base.BasePresenter

interface HuaBoPresenter : BasePresenter<HuaBoView> {
    fun submitValues(vararg values: String)
    fun submitCallbackRequest(policyId: String, anInt: String, chanelId: String, orderId: String, s: String, downType: String, mino: String, sns: String, quality: String)
    fun submitCallbackOperate(accountType: String, id: String, revokeId: String, type: String)
}
