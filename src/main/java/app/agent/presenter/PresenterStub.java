/*
 * Presenter for a BaseViewRefactor view that adds no behaviour of its own. Its injectable
 * constructor accepts a scheduler provider and a repository but keeps neither.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import agent.mvp.contract.ObjectPresenter;

import javax.inject.Inject;

public class PresenterStub extends AbstractPresenter<BaseViewRefactor> implements ObjectPresenter {

    @Inject
    public PresenterStub(SchedulerProvider scheduler, UserRepository userRepository){

    }

}
