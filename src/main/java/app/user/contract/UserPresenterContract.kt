package app.user.contract

import com.yf.module_basetool.base.BasePresenter

/**
 * @description :P层接口
 */
interface UserPresenterContract : BasePresenter<UserViewContract> {

}
