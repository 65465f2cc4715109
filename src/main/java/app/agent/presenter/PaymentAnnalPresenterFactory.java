/*
 * Creates PaymentAnnalPresenter instances for dagger. It stores the two providers and builds a
 * new, fully injected presenter on every get() call.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class PaymentAnnalPresenterFactory implements dagger.internal.Factory<PaymentAnnalPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public PaymentAnnalPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PaymentAnnalPresenter get() {
        // The constructor takes no arguments, so httpApi and context are set afterwards through
        // the injector, and each get() asks both providers again.
        PaymentAnnalPresenter instance = new PaymentAnnalPresenter();
        PaymentAnnalPresenterInjector.injectHttpApi(instance, this.httpApiProvider.get());
        PaymentAnnalPresenterInjector.injectContext(instance, this.contextProvider.get());
        return instance;
    }

    public static PaymentAnnalPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new PaymentAnnalPresenterFactory(httpApiProvider, contextProvider);
    }
}
