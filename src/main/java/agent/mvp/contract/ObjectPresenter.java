package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Presenter whose view type is Object, so no view callbacks are defined.
 */
public interface ObjectPresenter extends BasePresenter<Object> {
}
