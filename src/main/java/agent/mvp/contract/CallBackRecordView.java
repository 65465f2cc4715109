/*
 * View contract whose single callback hands a CallBackRecordBean result to the view.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;
import com.yf.module_bean.agent.home.CallBackRecordBean;

public interface CallBackRecordView extends BaseViewRefactor {
    void onCallBackRecordReturn(CallBackRecordBean callBackRecordBean);
}
