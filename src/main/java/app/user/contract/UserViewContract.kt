/*
 * View contract that declares one callback, which accepts any result, including null.
 */
package app.user.contract

import com.yf.module_basetool.base.BaseViewRefactor

/**
 * @description :V层接口
 */
interface UserViewContract : BaseViewRefactor {


    fun setRequestReturn(data: Any?)


}
