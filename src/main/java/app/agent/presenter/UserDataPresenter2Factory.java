/*
 * Produces UserDataPresenter2 instances by handing a SchedulerProvider and a UserRepository to its
 * constructor. The two providers are stored at creation and resolved once per get, scheduler
 * first. Every presenter is new and receives whatever the providers return for that call, and
 * nothing is cached in the factory.
 */
package app.agent.presenter;

import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a UserDataPresenter2 by constructor injection, so unlike the field-injecting factories it
 * needs no separate injector step.
 */
public final class UserDataPresenter2Factory implements Factory<UserDataPresenter2> {
  /**
   * Public and final, and read only in get.
   */
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Takes the scheduler provider first, the reverse of TerminalManagePresenterFactory, so callers
   * must pass them in this order.
   */
  public UserDataPresenter2Factory(Provider<SchedulerProvider> schedulerProvider,
                           Provider<UserRepository> userRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserDataPresenter2 get() {
    // The argument order must match the UserDataPresenter2 constructor: schedulers first, then the
    // repository.
    return new UserDataPresenter2(
        schedulerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static creator that only stores the providers; each get builds a new presenter.
   */
  public static UserDataPresenter2Factory create(Provider<SchedulerProvider> schedulerProvider,
                                         Provider<UserRepository> userRepositoryProvider) {
    // Passes the providers through in the same order as the constructor.
    return new UserDataPresenter2Factory(schedulerProvider, userRepositoryProvider);
  }
}
