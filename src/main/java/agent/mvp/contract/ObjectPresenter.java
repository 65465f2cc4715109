package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;
import com.yf.module_basetool.base.BaseViewRefactor;

/**
 * Presenter whose view type is the base BaseViewRefactor, so no view callbacks of its own are defined.
 */
public interface ObjectPresenter extends BasePresenter<BaseViewRefactor> {
}
