/*
 * Presenter contract bound to BlankView with no methods of its own.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface BlankPresenter extends BasePresenter<BlankView> {
}
