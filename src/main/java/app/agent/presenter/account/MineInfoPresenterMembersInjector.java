package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Static setters writing MineInfoPresenter's injected fields; they require public fields.
 */
public final class MineInfoPresenterMembersInjector implements MembersInjector<MineInfoPresenter> {
    public MineInfoPresenterMembersInjector() {
    }

    public static void injectHttpApi(MineInfoPresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    public static void injectContext(MineInfoPresenter instance, Context context) {
        instance.context = context;
    }
}
