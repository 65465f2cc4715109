/*
 * Loads and saves an agent's rate parameters through UserRepository. Each call runs on the IO
 * scheduler and delivers its result on the UI scheduler to the AgentParamsView held as mView. Both
 * subscriptions are registered through addSubscribe. Loading reports failure through its own
 * callback, while saving relies on the base observer for errors.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.agent.home.AgentParamBean;

import java.util.List;

import javax.inject.Inject;

import agent.mvp.contract.AgentParamsPresenter;
import agent.mvp.contract.AgentParamsView;

public class RateParamsPresenter extends AbstractPresenter<AgentParamsView> implements AgentParamsPresenter {
    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public RateParamsPresenter(SchedulerProvider scheduler, UserRepository userRepository) {
        this.schedulerProvider = scheduler;
        this.userRepository = userRepository;
    }

    public void loadRateParams(String policyId) {
        // An empty policy id stops here with an error shown on the view, and no request is made.
        if ((StringUtils.isEmpty(policyId))) {
            mView.showError("政策Id为空");
            return;
        }

        // No loading helper is applied, so loading shows no progress indicator, unlike
        // saveFreeRate.
        addSubscribe(userRepository.queryRateParams(policyId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new BaseObserverRefactor<AgentParamBean, AgentParamsView>(mView) {
                    @Override
                    public void onNext(AgentParamBean result) {
                        mView.onRateRegionReturn(result);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        ToastTool.showToastShort(throwable.getMessage());
                        mView.onreturnParamsFail();
                    }
                })
        );
    }

    public void saveFreeRate(String policyId, String creditCardCostRate,
                             String debitCardCostRate, String creditCardSingleAmt,
                             String debitCardSingleAmt, String unPayCostRate,
                             String unPaySingleAmt, List<String> unPayCostType) {

        // All eight values are forwarded unchanged and unchecked, including an empty policy id.
        // Only onNext is overridden, so failures fall to BaseObserverRefactor's own handling and
        // onSetParamsSuccess is not called.
        addSubscribe(userRepository.setAgentFreeRate(policyId, creditCardCostRate, debitCardCostRate,
                creditCardSingleAmt, debitCardSingleAmt, unPayCostRate, unPaySingleAmt, unPayCostType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<Object, AgentParamsView>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.onSetParamsSuccess();
                    }
                })
        );
    }
}
