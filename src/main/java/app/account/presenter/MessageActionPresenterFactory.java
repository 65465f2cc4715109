/*
 * Produces MessageActionPresenter instances. get() builds a new presenter each time and assigns
 * api and then context from the providers, using MessageActionPresenterMembersInjector's static
 * setters. create() simply wraps the constructor with the same providers.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageActionPresenterFactory implements Factory<MessageActionPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public MessageActionPresenterFactory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageActionPresenter get() {
    // Nothing is cached, so two get() calls give two independent presenters with separate view
    // fields.
    MessageActionPresenter instance = new MessageActionPresenter();
    MessageActionPresenterMembersInjector.injectApi(instance, apiProvider.get());
    MessageActionPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static MessageActionPresenterFactory create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new MessageActionPresenterFactory(apiProvider, contextProvider);
  }
};
