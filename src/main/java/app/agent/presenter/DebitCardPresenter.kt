/*
 * Sends agent debit-card requests through UserRepository and returns each outcome to a
 * DebitCardView. Every public method works the same way when a view is attached. It builds a
 * repository call, runs it on the provider's io scheduler and observes it on the ui scheduler. It
 * then subscribes a nested observer and hands the subscription to addSubscribe. Each observer
 * forwards a value to one view callback unless it is already disposed, and passes any error
 * message to showError. The repository and scheduler provider are the only shared state.
 */
package app.agent.presenter

import agent.mvp.contract.DebitCardView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.AgentDebitCardFeeData
import com.yf.module_bean.agent.home.BitCardRecordData
import com.yf.module_bean.main.logon.CommonLogonBean
import javax.inject.Inject

/**
 *代理商储值卡
 */
class DebitCardPresenter @Inject constructor(mUserRepository: UserRepository, mSchedulerProvider: SchedulerProvider) :
    AbstractPresenter<DebitCardView>() , app.agent.mvp.contract.DebitCardPresenter {

    /**
     * When no view is attached, no request is made, because the whole chain sits inside
     * mView?.run.
     */
    override fun loadBitCardRecords(opreationType: String) {
        mView?.run {
            // Inside run, this is the non-null view, so it is passed both as the DebitCardView
            // that gets the data and as the BaseViewRefactor for the base observer.
            addSubscribe(userRepository.getBitCardRecordList(opreationType).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribeWith(BitCardRecordObserver(this, this)))
        }

    }

    /**
     * The six values go to getSettingBiCardParInfo in parameter order; the reply body is ignored,
     * and success reaches the view only through returnSettingSuceess.
     */
    override fun submitBiCardSetting(
        CashbackMode: String,
        deposit: String,
        FullAmtCstAmt: String,
        fullAmtCstCount: String,
        CstAmtCBackBal: String,
        CstLimit: String
    ) {
        mView?.run {
            addSubscribe(
                userRepository.getSettingBiCardParInfo(
                    CashbackMode,
                    deposit,
                    FullAmtCstAmt,
                    fullAmtCstCount,
                    CstAmtCBackBal,
                    CstLimit
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(SettingObserver(this, this))
            )
        }
    }

    override fun updateDebitCardParByType(
        type: String,
        CashbackMode: String,
        deposit: String,
        FullAmtCstAmt: String
    ) {
        mView?.run {
            // The stored login user is read on the calling thread before the request is built. Its
            // id, as a string, is sent first, ahead of type and the three values.
            val localUserData: CommonLogonBean.UserInfo = userRepository.localUserData
            addSubscribe(
                userRepository.getUpdateDebiCardParInfoByType(localUserData.id.toString(),type,CashbackMode, deposit, FullAmtCstAmt)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(UpdateByTypeObserver(this, this))
            )
        }
    }

    /**
     * The reply arrives as AgentDebitCardFeeData and is handed unchanged to returnLoginDebitCard.
     */
    override fun loadLoginBitCardParams(opanId: String) {
        mView?.run {
            addSubscribe(userRepository.getLoginBitCardParamsInfo(opanId).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).subscribeWith(DebitCardFeeObserver(this, this)))
        }
    }

    /**
     * Unlike submitBiCardSetting, this sends cstAmtCBackLow last and calls
     * getUpdateDebiCardParInfo; success is reported through returnUpdateSuceess.
     */
    override fun updateDebitCardParInfo(
        cardBackMode: String,
        deposit: String,
        fullAmtCstAmt: String,
        fullAmtCstCount: String,
        cstAmtCBackBal: String,
        cstAmtCBackLow: String
    ) {
        mView?.run {
            addSubscribe(
                userRepository.getUpdateDebiCardParInfo(
                    cardBackMode,
                    deposit,
                    fullAmtCstAmt,
                    fullAmtCstCount,
                    cstAmtCBackBal,
                    cstAmtCBackLow
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(UpdateObserver(this, this))
            )
        }
    }

    /**
     * This is a nested class rather than an inner one, so it cannot reach the presenter's mView.
     * It keeps the view it was built with as its target.
     */
    class BitCardRecordObserver(val view: DebitCardView?, refactor: BaseViewRefactor) :
        BaseObserverRefactor<BitCardRecordData, DebitCardView>(refactor) {

        override fun onNext(data: BitCardRecordData) {
            // A value that arrives after the subscription was disposed is dropped, so the view is
            // not updated for a cancelled request.
            if (isDisposed) {
                return
            }
            view?.returnBitCartRecordData(data)
        }

        override fun onError(e: Throwable) {
            // e.message may be null, and it is passed to showError as is.
            view?.showError(e.message)
        }
    }

    /**
     * SettingObserver, UpdateByTypeObserver and UpdateObserver share this shape: the payload type
     * is Any?, and only the arrival of a value, not its content, makes the view hear of success.
     */
    class SettingObserver(val view: DebitCardView?, refactor: BaseViewRefactor?) :
        BaseObserverRefactor<Any?, DebitCardView>(refactor) {
        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

        override fun onNext(data: Any) {
            if (isDisposed) {
                return
            }

            view?.returnSettingSuceess()
        }
    }

    class UpdateByTypeObserver(val view: DebitCardView?, refactor: BaseViewRefactor?) :
        BaseObserverRefactor<Any?, DebitCardView>(refactor) {
        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

        override fun onNext(data: Any) {
            if (isDisposed) {
                return
            }

            view?.returnUpdateSuceessByType()
        }
    }

    class UpdateObserver(val view: DebitCardView?, refactor: BaseViewRefactor?) :
        BaseObserverRefactor<Any?, DebitCardView>(refactor) {
        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

        override fun onNext(data: Any) {
            if (isDisposed) {
                return
            }

            view?.returnUpdateSuceess()
        }
    }

    class DebitCardFeeObserver(val view: DebitCardView?, refactor: BaseViewRefactor) :
        BaseObserverRefactor<AgentDebitCardFeeData, DebitCardView>(refactor) {

        override fun onNext(data: AgentDebitCardFeeData) {
            if (isDisposed) {
                return
            }

            view?.returnLoginDebitCard(data)


        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }

    }

    /**
     * These are assigned once in init from the injected constructor arguments, which is before any
     * request method can read them.
     */
    private val userRepository: UserRepository
    private val schedulerProvider: SchedulerProvider

    init {
        userRepository = mUserRepository
        schedulerProvider = mSchedulerProvider
    }
}
