/*
 * BlankPresenter implementation whose only member is an injectable no-argument constructor;
 * everything else comes from AbstractPresenter.
 */
package app.agent.presenter;

import agent.mvp.contract.BlankPresenter;
import agent.mvp.contract.BlankView;

import com.yf.module_basetool.base.AbstractPresenter;

import javax.inject.Inject;

public class EmptyPresenter extends AbstractPresenter<BlankView> implements BlankPresenter {

    @Inject
    public EmptyPresenter() {
    }
}
