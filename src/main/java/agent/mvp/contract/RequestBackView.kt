/*
 * View contract with one declared callback, which receives the response untyped as Any.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor

interface RequestBackView : BaseViewRefactor {

    fun requestBack(data: Any)

}
