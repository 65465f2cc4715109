package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets the two injected fields of HttpPresenter directly, with no checks.
 */
public final class HttpContextMembersInjector implements MembersInjector<HttpPresenter> {
    public static void injectHttpApi(HttpPresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    /**
     * Assigns whatever Context is passed, null included.
     */
    public static void injectContext(HttpPresenter instance, Context context) {
        instance.context = context;
    }
}
