/*
 * Creates TerminalManagePresenter instances by passing a UserRepository and a SchedulerProvider
 * straight into its constructor. get resolves both stored providers on each call. newInstance
 * skips the providers and takes the two values directly.
 */
package app.agent.presenter;

import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds TerminalManagePresenter through its constructor, so no field injection follows creation.
 */
public final class TerminalManagePresenterFactory implements Factory<TerminalManagePresenter> {
  /**
   * Private and read only by get.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers unresolved; a null one fails only when get calls it.
   */
  public TerminalManagePresenterFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TerminalManagePresenter get() {
    // The repository and scheduler are read from their providers on every get(), once per new
    // presenter.
    return new TerminalManagePresenter(userRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static path for callers that already hold the values; the argument order must match the
   * constructor, repository first.
   */
  public static TerminalManagePresenter newInstance(
      UserRepository userRepository,
      SchedulerProvider schedulerProvider) {
    return new TerminalManagePresenter(userRepository, schedulerProvider);
  }
}
