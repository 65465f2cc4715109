package app.agent.presenter.home;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Static setters that write the injected fields directly, which is why those fields must stay
 * public.
 */
public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    public HomePresenterMembersInjector() {
    }

    public static void injectHttpApi(HomePresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    public static void injectContext(HomePresenter instance, Context context) {
        instance.context = context;
    }
}
