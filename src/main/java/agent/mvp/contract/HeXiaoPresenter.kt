/*
 * Loads HeXiao info from five nullable strings and runs a callback operation from four strings.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface HeXiaoPresenter : BasePresenter<HeXiaoView> {
    fun loadHeXiaoInfo(first: String?, second: String?, third: String?, fourth: String?, fifth: String?)
    fun operateCallback(accountType: String, id: String, revokeId: String, type: String)
}
