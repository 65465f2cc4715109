/*
 * Holds the two field setters for UpdateApkPresenter. It keeps no providers, so injectMembers has
 * nothing to supply and leaves an instance unchanged. UpdateApkPresenterFactory writes the fields
 * through the static methods instead.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Field injector for UpdateApkPresenter, used by UpdateApkPresenterFactory.
 */
public final class UpdateApkPresenterInjector implements MembersInjector<UpdateApkPresenter> {
  /**
   * Deliberately empty; fields are set only through the static helpers below.
   */
  @Override
  public void injectMembers(UpdateApkPresenter instance) {}

  /**
   * Writes the public field directly.
   */
  public static void injectHttpApi(UpdateApkPresenter instance, HttpApi httpApi) {
    // No null check; a null value is stored as passed.
    instance.httpApi = httpApi;
  }

  /**
   * Writes the public field directly.
   */
  public static void injectContext(UpdateApkPresenter instance, Context context) {
    instance.context = context;
  }
}
