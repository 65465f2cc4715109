/*
 * View contract that declares one callback, which receives untyped data as Any.
 */
package agent.home.contract

import com.yf.module_basetool.base.BaseViewRefactor

interface ReturnView : BaseViewRefactor {

    fun setRequestReturn(data: Any)

}
