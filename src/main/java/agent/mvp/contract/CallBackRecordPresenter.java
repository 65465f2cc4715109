/*
 * Presenter contract for CallBackRecordView, adding nothing to BasePresenter.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface CallBackRecordPresenter extends BasePresenter<CallBackRecordView> {
}
