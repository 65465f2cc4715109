/*
 * View contract with one declared callback, which receives data untyped as Any.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor

interface ReturnBackView : BaseViewRefactor {

    fun requestBack(data: Any)

}
