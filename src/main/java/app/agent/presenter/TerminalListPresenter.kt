/*
 * Drives a terminal list screen by querying terminals by policy, by number range or by a single
 * number, and by tracking which list rows are checked. Each query method validates its input and
 * shows an error on the view when that fails. Otherwise it runs a repository request on io and
 * delivers the result on ui to an AgentTerminalView callback. checkedSns maps list index to SN
 * number; toggleSn, selectSn and a successful number search update it, and getCheckedSns exposes
 * it.
 */
package app.agent.presenter

import agent.mvp.contract.AgentTerminalPresenter
import agent.mvp.contract.AgentTerminalView
import cn.cloudwalk.libproject.util.StringUtil
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.AgentTerminalBean
import com.yf.module_bean.agent.home.AgentTerminalRegionBean
import com.yf.module_bean.agent.home.SearchTerminalInfo
import javax.inject.Inject

/**
 * 终端管理
 */
class TerminalListPresenter @Inject constructor(mProvider: SchedulerProvider, mRepository: UserRepository) : AbstractPresenter<AgentTerminalView>(), AgentTerminalPresenter {
    val scheduler: SchedulerProvider = mProvider
    val userRepository: UserRepository = mRepository

    // 已选中的终端：列表位置 -> SN号
    private val checkedSns: MutableMap<Int, String> = HashMap()

    /**
     * Returns the live map itself, so later toggles are visible to whoever holds the result.
     */
    fun getCheckedSns(): Map<Int, String> {
        return checkedSns
    }

    /**
     * page, pageSize and status are passed through unchanged, and no loading helper is applied to
     * this request.
     */
    override fun queryTerminals(policyId: String?, page: Int, pageSize: Int, status: Int) {
        if (policyId.isNullOrEmpty()) {
            mView?.showError("政策ID为空")
            return
        }
        addSubscribe(
            userRepository.requestTerminalList(policyId, page, pageSize, status)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribeWith(object : BaseObserverRefactor<AgentTerminalBean, AgentTerminalView?>(mView) {
                    override fun onNext(agentTerminalBean: AgentTerminalBean) {
                        mView?.onAgentTerminalReturn(agentTerminalBean)
                    }

                    override fun onError(e: Throwable) {
                        mView?.showError(e.message)
                    }

                })
        )
    }

    /**
     * Single-selection toggle: it flips the tapped row and records or removes its SN, then
     * unchecks every other row and drops that row's entry, so at most one entry remains. Example:
     * with rows 0 and 2 checked, toggling 1 leaves only row 1 checked; toggling 1 again leaves
     * none.
     */
    override fun toggleSn(index: Int, data: List<AgentTerminalBean.SnInfo>) {
        val snInfo = data[index]
        snInfo.isChecked = !snInfo.isChecked
        if (snInfo.isChecked) {
            checkedSns[index] = snInfo.snNo
        } else {
            checkedSns.remove(index)
        }
        val size = data.size
        for (i in 0 until size) {
            if (i != index) {
                data[i].isChecked = false
                checkedSns.remove(i)
            }
        }
        // The view is notified after every toggle, whether the row ended up checked or not.
        mView.onAgentTerminalCleared()
    }

    override fun queryTerminalsByRange(policyId: String?, type: Int, startNumber: String, endNumber: String) {
        if (policyId.isNullOrEmpty()) {
            mView.showError("政策ID为空")
            return
        }
        // Both range bounds must be non-empty before the query is sent.
        if (StringUtils.isEmpty(startNumber) || StringUtil.isEmpty(endNumber)) {
            mView.showError("请输入终端起止编号")
            return
        }
        // Only onNext is overridden here, so errors are left to the base observer.
        addSubscribe(
            userRepository.queryTerminalListByRange(policyId, type, startNumber, endNumber)
                .observeOn(scheduler.ui())
                .subscribeOn(scheduler.io())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object :
                    BaseObserverRefactor<AgentTerminalRegionBean, AgentTerminalView?>(mView) {
                    override fun onNext(agentTerminalBean: AgentTerminalRegionBean) {
                        mView?.onAgentTerminalRegionReturn(agentTerminalBean)
                    }

                })
        )
    }

    override fun queryTerminalByNumber(number: String, policyId: String, type: Int) {
        if (StringUtil.isEmpty(number)) {
            mView.showError("请输入终端号")
            return
        }
        addSubscribe(
            userRepository.queryTerminalByNumber(
                number, policyId,
                type.toString()
            )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object :
                    BaseObserverRefactor<SearchTerminalInfo, AgentTerminalView?>(mView) {
                    override fun onNext(searchTerminalInfo: SearchTerminalInfo) {
                        // A successful search empties checkedSns before the view receives the
                        // result, so earlier index-to-SN entries do not carry over.
                        checkedSns.clear()
                        mView?.onSearchTerminalReturn(searchTerminalInfo)
                    }

                })
        )
    }

    /**
     * Multi-selection counterpart of toggleSn: it flips only the tapped row and updates that row's
     * entry, leaving other rows as they are. Example: toggling rows 0 and then 3 keeps entries for
     * both indexes.
     */
    override fun selectSn(index: Int, data: List<AgentTerminalBean.SnInfo>) {
        val snInfo = data[index]
        snInfo.isChecked = !snInfo.isChecked
        if (snInfo.isChecked) {
            checkedSns[index] = snInfo.snNo
        } else {
            checkedSns.remove(index)
        }
        mView.onAgentTerminalCleared()
    }
}
