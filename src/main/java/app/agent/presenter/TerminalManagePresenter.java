/*
 * Fetches the agent's terminal information from UserRepository and hands it to an
 * AgentTerminalManageView. The request runs on the IO scheduler, results are observed on the UI
 * scheduler, and RxUtil.loadingHelper is bound to the view.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.AgentTerminalManageBean;

import javax.inject.Inject;

import agent.home.contract.AgentPresenterBase;
import agent.home.contract.AgentTerminalManageView;

public class TerminalManagePresenter extends AbstractPresenter<AgentTerminalManageView>
        implements AgentPresenterBase {

    public final UserRepository userRepository;
    public final SchedulerProvider schedulerProvider;

    @Inject
    public TerminalManagePresenter(UserRepository repository, SchedulerProvider scheduler) {
        this.userRepository = repository;
        this.schedulerProvider = scheduler;
    }

    public void loadTerminals() {
        // Each call starts a new subscription registered through addSubscribe. Only onNext is
        // overridden, so failures go to BaseObserverRefactor's own handling and the view gets no
        // setRequestReturn call.
        addSubscribe(userRepository.fetchTerminalsInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<AgentTerminalManageBean, AgentTerminalManageView>(mView) {
                    @Override
                    public void onNext(AgentTerminalManageBean body) {
                        mView.setRequestReturn(body);
                    }
                })
        );
    }
}
