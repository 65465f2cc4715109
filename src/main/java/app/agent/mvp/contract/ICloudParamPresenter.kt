package app.agent.mvp.contract

import agent.mvp.contract.CloudParamPresenter
import com.yf.module_bean.agent.home.CompanyBean

/**
 * The requests of the cloud parameter screen, on top of the bound contract CloudParamPresenter.
 */
interface ICloudParamPresenter : CloudParamPresenter {
    /**
     * Page number and page size are passed as strings, not ints.
     */
    fun loadCloudParams(currentPage: String, countPage: String)
    fun loadRecord(toString: String)
    fun loadUpdateParams(toString: String)
    /**
     * The batch call carries the selected companies as a list, next to the params string.
     */
    fun batchSetParams(params: String, listFrom: List<CompanyBean>, extra: String)
    fun setSingleParams(toString: String, toString1: String, jsString: String)
    fun modifyParams(toString: String, toString1: String, toString2: String, jsParams: String)
}
