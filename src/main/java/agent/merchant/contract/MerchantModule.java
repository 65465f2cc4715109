/*
 * Dagger module with two @Binds entries under the ActivityScoped scope. Injecting SplashPresenter
 * yields GuidePresenter, and injecting MerchantPresenter yields HomePresenter.
 */
package agent.merchant.contract;

import agent.mvp.contract.SplashPresenter;
import agent.presenter.GuidePresenter;
import app.agent.presenter.home.HomePresenter;

import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface MerchantModule {

    @ActivityScoped
    @Binds
    SplashPresenter bindSplashPresenter(GuidePresenter guidePresenter);

    @ActivityScoped
    @Binds
    MerchantPresenter bindMerchantPresenter(HomePresenter homePresenter);

}
