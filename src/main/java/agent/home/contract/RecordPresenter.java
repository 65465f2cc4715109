/*
 * Presenter contract over RecordView that requests records from string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface RecordPresenter extends BasePresenter<RecordView> {

    void requestRecords(String... args);
}
