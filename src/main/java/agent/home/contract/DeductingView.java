/*
 * View contract typed to AgentDeductPresenter. Besides the generic result, it receives one
 * AgentDeductingBean.AgentDeducting item and a success signal with no arguments.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.AgentDeductPresenter;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_bean.agent.AgentDeductingBean;

public interface DeductingView<T> extends BaseView<AgentDeductPresenter, T> {
    @Override
    void setRequestReturn(T result);

    void onDataReturn(AgentDeductingBean.AgentDeducting data);

    void onSuccess();

    Activity getContext();
}
