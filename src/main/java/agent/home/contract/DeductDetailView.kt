/*
 * Deduct-detail view contract: it exposes its Activity and receives responses of type T through
 * setRequestReturn, typed with AgentRateRequestPresenter.
 */
package agent.home.contract

import android.app.Activity
import app.agent.presenter.AgentRateRequestPresenter
import com.yf.module_basetool.base.BaseView

interface DeductDetailView<T> : BaseView<AgentRateRequestPresenter, T> {
    /**
     * 获取Activity上下文
     * @return Activity
     */
    val context: Activity

    /**
     * 接口返回统一处理
     * @param data 返回的数据
     */
    override fun setRequestReturn(data: T)
}
