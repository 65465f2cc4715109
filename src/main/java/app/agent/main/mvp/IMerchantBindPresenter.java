package app.agent.main.mvp;

import agent.mvp.contract.MerchantPresenter;

/**
 * Presenter for binding and unbinding a merchant's terminals; bound as MerchantPresenter.
 */
public interface IMerchantBindPresenter extends MerchantPresenter {
}
