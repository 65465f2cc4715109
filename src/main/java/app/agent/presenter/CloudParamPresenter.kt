/*
 * Drives the cloud parameter screen, where each public method sends one repository request, runs
 * it on the io scheduler and routes the answer to the view through its own nested observer.
 * Loading the list, the change record and the rate range, and the single, batch and modify
 * operations each have an observer type. Each observer maps a success to one CloudParamView
 * callback and an error to showError. Every method returns early when no view is attached, and
 * most read the user id from localUserData each time they run.
 */
package app.agent.presenter

import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.CompanyBean
import com.yf.module_bean.agent.home.RateRange
import agent.mvp.contract.CloudParamView
import app.agent.mvp.contract.ICloudParamPresenter
import javax.inject.Inject

class CloudParamPresenter @Inject constructor(
        private val mUserRepository: UserRepository, private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<CloudParamView>(), ICloudParamPresenter {

    /**
     * Pages the parameter list by passing currentPage and countPage unchanged, after the fixed
     * first argument and the local user id.
     */
    override fun loadCloudParams(
            currentPage: String, countPage: String
    ) {
        if (mView == null) return
        addSubscribe(
            mUserRepository.getCloudParamsInfo(
                "2",
                mUserRepository.localUserData.id.toString(),
                currentPage,
                countPage
            ).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribeWith(CloudParamObserver(mView, mView))
        )
    }

    /**
     * Fetches the change record for the given key, and unlike the other calls here it sends no
     * local user id.
     */
    override fun loadRecord(toString: String) {
        if (mView == null) return
        addSubscribe(
            mUserRepository.getReRecordInfo("2", toString).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui()).subscribeWith(ParamRecordObserver(mView, mView))
        )
    }

    /**
     * Asks for the rate range of the given item for the current user, and the reply reaches the
     * view through returnRateRange.
     */
    override fun loadUpdateParams(toString: String) {
        if (mView == null) return
        addSubscribe(
            mUserRepository.getUpdateParamsInfo("2", mUserRepository.localUserData.id.toString(), toString)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribeWith(RateRangeObserver(mView, mView))
        )
    }

    /**
     * Sends one batch setting for every company in listFrom. The list is forwarded as it is, so an
     * empty list reaches the repository unchanged.
     */
    override fun batchSetParams(params: String, listFrom: List<CompanyBean>, extra: String) {
        if (mView == null) return
        addSubscribe(
            mUserRepository.setPiliangInfo(
                "2",
                mUserRepository.localUserData.id.toString(),
                params,
                listFrom,
                extra
            ).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribeWith(BatchParamObserver(mView, mView))
        )
    }

    /**
     * Sets parameters for a single entry. On success the view is told only that a value arrived,
     * and the value's content is not passed on.
     */
    override fun setSingleParams(toString: String, toString1: String, jsString: String) {
        if (mView == null) return
        addSubscribe(
            mUserRepository.setSingleCloParInfo(
                "2", mUserRepository.localUserData.id.toString(), toString, toString1, jsString
            ).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribeWith(SingleParamObserver(mView, mView))
        )
    }

    /**
     * The local user id is sent twice, as the second and the sixth argument, around the three
     * identifiers and jsParams.
     */
    override fun modifyParams(
            toString: String, toString1: String, toString2: String, jsParams: String
    ) {
        if (mView == null) return
        addSubscribe(
            mUserRepository.getModifyCloParamsInfo(
                "2",
                mUserRepository.localUserData.id.toString(),
                toString,
                toString1,
                toString2,
                mUserRepository.localUserData.id.toString(),
                jsParams
            ).subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .subscribeWith(ModifyParamObserver(mView, mView))
        )
    }

    /**
     * Each nested observer takes the view twice, once typed as CloudParamView for its callbacks
     * and once as BaseViewRefactor for the base class. The typed reference is nullable, so a
     * missing view turns the callbacks into no-ops.
     */
    class CloudParamObserver(
            private val view: CloudParamView?, refactor: BaseViewRefactor?
    ) : BaseObserverRefactor<CloudParamData, CloudParamView>(refactor) {
        override fun onNext(data: CloudParamData) {
            if (isDisposed) return
            view?.requestBack(data)
        }

        /**
         * The throwable's message goes straight to showError, and that message may be null.
         */
        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }
    }


    /**
     * The observer is typed to Any because only the arrival of a value matters, and the value
     * itself is ignored.
     */
    class SingleParamObserver(
            private val view: CloudParamView?, refactor: BaseViewRefactor?
    ) : BaseObserverRefactor<Any, CloudParamView>(refactor) {
        override fun onNext(data: Any) {
            if (isDisposed) return
            view?.returnSingleParData()
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }
    }

    /**
     * Follows the same pattern as SingleParamObserver, but success triggers requestPiLiangData.
     */
    class BatchParamObserver(
            private val view: CloudParamView?, refactor: BaseViewRefactor?
    ) : BaseObserverRefactor<Any, CloudParamView>(refactor) {
        override fun onNext(data: Any) {
            if (isDisposed) return
            view?.requestPiLiangData()
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }
    }

    class ModifyParamObserver(
            private val view: CloudParamView?, refactor: BaseViewRefactor?
    ) : BaseObserverRefactor<Any, CloudParamView>(refactor) {
        override fun onNext(data: Any) {
            if (isDisposed) return
            view?.returnModifyPaData()
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }
    }


    class RateRangeObserver(
            private val view: CloudParamView?, refactor: BaseViewRefactor?
    ) : BaseObserverRefactor<RateRange, CloudParamView>(refactor) {
        override fun onNext(data: RateRange) {
            if (isDisposed) return
            view?.returnRateRange(data)
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }
    }

    class ParamRecordObserver(
            private val view: CloudParamView?, refactor: BaseViewRefactor?
    ) : BaseObserverRefactor<CloudParRecordBean, CloudParamView>(refactor) {
        override fun onNext(data: CloudParRecordBean) {
            if (isDisposed) return
            view?.returnRecordData(data)
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }
    }
}
