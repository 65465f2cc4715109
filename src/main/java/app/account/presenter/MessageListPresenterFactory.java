/*
 * Builds a new MessageListPresenter on each get call. It creates the presenter with its
 * no-argument constructor, then sets httpApi and context through MessageListPresenterInjector,
 * using the values the two providers return at that moment. Nothing is cached, so every call
 * returns a separate presenter.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class MessageListPresenterFactory implements dagger.internal.Factory<MessageListPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public MessageListPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    public static MessageListPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new MessageListPresenterFactory(httpApiProvider, contextProvider);
    }

    @Override
    public MessageListPresenter get() {
        MessageListPresenter instance = new MessageListPresenter();
        MessageListPresenterInjector.injectApi(instance, httpApiProvider.get());
        MessageListPresenterInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
