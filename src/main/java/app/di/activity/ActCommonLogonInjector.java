/*
 * Dagger members injector that sets only ActCommonLogon.mHttpConstUrl, from an HttpApiUrl
 * provider, and injects no presenter; the static injectMHttpConstUrl makes the same assignment for
 * a given value.
 */
package app.di.activity;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.module_basetool.http.request.HttpApiUrl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonLogonInjector implements MembersInjector<ActCommonLogon> {
  @Override
  public void injectMembers(ActCommonLogon instance) {
    injectMHttpConstUrl(instance, mHttpConstUrl.get());
  }

  private final Provider<HttpApiUrl> mHttpConstUrl;

  public ActCommonLogonInjector(Provider<HttpApiUrl> mHttpConstUrl) {
    this.mHttpConstUrl = mHttpConstUrl;
  }

  public static void injectMHttpConstUrl(ActCommonLogon instance, HttpApiUrl mHttpConstUrl) {
    instance.mHttpConstUrl = mHttpConstUrl;
  }
}
