/*
 * Presenter bound to CodePresenter, built by Dagger with HttpApi and Context field injection; its
 * takeView and dropView store nothing about the view.
 */
package app.account.presenter;

import android.content.Context;

import app.model.CodePresenter;
import app.model.CodeView;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class CodeModel implements CodePresenter {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;

    @Inject
    public CodeModel() {
    }

    @Override
    public void takeView(CodeView view) {

    }

    @Override
    public void dropView() {

    }
}
