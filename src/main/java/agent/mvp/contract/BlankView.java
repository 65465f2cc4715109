/*
 * Empty view contract; only what BaseViewRefactor declares is available.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;

public interface BlankView extends BaseViewRefactor {
}
