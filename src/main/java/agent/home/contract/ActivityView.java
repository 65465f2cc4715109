/*
 * Generic view contract whose presenter type is UpdateApkPresenter. It exposes the host Activity.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.UpdateApkPresenter;

import com.yf.module_basetool.base.BaseView;

public interface ActivityView<T> extends BaseView<UpdateApkPresenter, T> {

    Activity getContext();
}
