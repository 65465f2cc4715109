package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Static setters writing CashPresenter's public injected fields directly.
 */
public final class CashPresenterMembersInjector implements MembersInjector<CashPresenter> {
    public CashPresenterMembersInjector() {
    }

    public static void injectHttpApi(CashPresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    public static void injectContext(CashPresenter instance, Context context) {
        instance.context = context;
    }
}
