/*
 * View contract that names CodeModel as its presenter type and has no methods of its own.
 */
package app.model;

import app.account.presenter.CodeModel;

import com.yf.module_basetool.base.BaseView;

public interface CodeView<T> extends BaseView<CodeModel, T> {
}
