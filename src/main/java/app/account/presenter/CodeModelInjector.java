/*
 * Static setters write the api and context fields of CodeModel directly, so whoever builds a
 * CodeModel must call both helpers itself.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * The interface member injector does nothing; fields are set only through the static helpers.
 */
public final class CodeModelInjector implements MembersInjector<CodeModel> {
  @Override
  public void injectMembers(CodeModel instance) {
    // Members are set through the static helpers below.
  }

  /**
   * The parameter is named context but holds the HttpApi.
   */
  public static void injectApi(CodeModel instance, HttpApi context) {
    instance.api = context;
  }

  public static void injectContext(CodeModel instance, Context context) {
    instance.context = context;
  }
}
