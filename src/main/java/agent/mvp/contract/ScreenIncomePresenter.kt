/*
 * Declares two queries that take only strings: queryCondition filters by policy, activity, three
 * states, four start and end time pairs and tusn, and loadScreenIncome takes an earnings type, an
 * sn, a time range and two extras.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface ScreenIncomePresenter : BasePresenter<ScreenIncomeView> {
    fun queryCondition(first: String, second: String, type: String, policyId: String, activityId: String, actState: String, bindState: String, accessState: String, inStartTime: String, inEndTime: String, bindStartTime: String, bindEndTime: String, accessStartTime: String, accessEndTime: String, actStartTime: String, actEndTime: String, tusn: String)
    fun loadScreenIncome(earningsType: String, sn: String, startTime: String, endTime: String, extra1: String, extra2: String)
}
