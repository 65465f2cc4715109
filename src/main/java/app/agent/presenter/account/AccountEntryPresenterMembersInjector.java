package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Static setters for the injected fields of AccountEntryPresenter; they need the fields public.
 */
public final class AccountEntryPresenterMembersInjector implements MembersInjector<AccountEntryPresenter> {
    public AccountEntryPresenterMembersInjector() {
    }

    public static void injectHttpApi(AccountEntryPresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    public static void injectContext(AccountEntryPresenter instance, Context context) {
        instance.context = context;
    }
}
