package app.agent.main.mvp;

import agent.mvp.contract.MerchantDetailPresenter;

/**
 * Presenter for a merchant's details; bound as MerchantDetailPresenter.
 */
public interface IMerchantDetailPresenter extends MerchantDetailPresenter {
}
