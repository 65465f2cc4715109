/*
 * Loads one page of an agent's channel data. loadChannelData asks UserRepository for the data,
 * subscribes on the provider's IO scheduler, delivers results on its UI scheduler, and passes each
 * result to the view's onAgentChanelDataReturn. The resulting Disposable goes to
 * AbstractPresenter's addSubscribe.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_bean.agent.home.AgentChanelDataBean;

import javax.inject.Inject;

import agent.mvp.contract.AgentChanelPresenter;
import agent.mvp.contract.AgentChanelView;

/**
 * @Description:代理商下渠道数据信息
 */
public class AgentChannelDataPresenter
        extends AbstractPresenter<AgentChanelView>
        implements AgentChanelPresenter {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public AgentChannelDataPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    public void loadChannelData(int id, String startTime,
                                int accountType, int pageSize, int pageNum) {
        // The arguments reach getChanelData unchanged and in the same order. The observer is built
        // with the mView current at call time.
        addSubscribe(userRepository.getChanelData(id, startTime, accountType, pageSize, pageNum)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new BaseObserverRefactor<AgentChanelDataBean, AgentChanelView>(mView) {
                    @Override
                    public void onNext(AgentChanelDataBean value) {
                        // mView is read again here when the result arrives on the UI scheduler,
                        // not at the moment loadChannelData was called.
                        mView.onAgentChanelDataReturn(value);
                    }
                }));


    }
}
