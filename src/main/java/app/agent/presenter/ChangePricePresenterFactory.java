/*
 * Creates a ChangePricePresenter by passing a UserRepository and a SchedulerProvider straight to
 * its constructor. Each get asks both providers again.
 */
package app.agent.presenter;

import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds ChangePricePresenter through its constructor with a repository and scheduler; no field
 * injection follows.
 */
public final class ChangePricePresenterFactory implements Factory<ChangePricePresenter> {
  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Named schedulerProvider, but it is a Provider of SchedulerProvider; get unwraps it once to
   * pass the scheduler source itself to the presenter.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public ChangePricePresenterFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangePricePresenter get() {
    // New repository and scheduler values are read from the providers for each presenter built.
    return new ChangePricePresenter(userRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the two providers; no repository or scheduler is requested until get is called.
   */
  public static ChangePricePresenterFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChangePricePresenterFactory(userRepositoryProvider, schedulerProvider);
  }
}
