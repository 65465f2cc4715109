/*
 * Deduct screen view contract: it exposes its Activity and receives results of type T through
 * setRequestReturn, typed with AgentChannelPresenter.
 */
package agent.home.contract

import android.app.Activity
import app.agent.presenter.AgentChannelPresenter
import com.yf.module_basetool.base.BaseView

interface DeductView<T> : BaseView<AgentChannelPresenter, T> {

    /**
     * 获取Activity上下文
     *
     * @return Activity
     */
    val context: Activity

    /**
     * 结果返回
     *
     * @param data 数据
     */
    override fun setRequestReturn(data: T)
}
