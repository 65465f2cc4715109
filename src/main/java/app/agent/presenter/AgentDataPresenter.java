/*
 * Presenter for a RefactorView that declares nothing beyond its injected constructor, so any view
 * attach and detach behaviour comes from AbstractPresenter; the constructor's scheduler provider
 * and repository arguments are not stored.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Inject;

import agent.home.contract.RefactorPresenter;
import agent.home.contract.RefactorView;

public class AgentDataPresenter extends AbstractPresenter<RefactorView>
        implements RefactorPresenter {

    @Inject
    public AgentDataPresenter(final SchedulerProvider schedulerProvider,
                       final UserRepository repository) {
    }
}
