package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets the two injected fields of HttpContextPresenter directly, with no checks.
 */
public final class HttpContextMembersInjector2 implements MembersInjector<HttpContextPresenter> {
    public static void injectHttpApi(HttpContextPresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    /**
     * Assigns whatever Context is passed, null included.
     */
    public static void injectContext(HttpContextPresenter instance, Context context) {
        instance.context = context;
    }
}
