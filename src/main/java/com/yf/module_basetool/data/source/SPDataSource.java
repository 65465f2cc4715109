/*
 * Declares paired read and write calls for four stored values: the cached login data, a news
 * version number, a first-launch flag and a policy-read flag.
 */
package com.yf.module_basetool.data.source;

import com.yf.module_bean.main.logon.CommonLogonBean;

/**
 * SharedPreferences 中保存的数据
 */
public interface SPDataSource {
    CommonLogonBean getLocalLoginData();

    void saveLocalLoginData(CommonLogonBean local);

    void saveNewsVersionNumber(int number);

    int getNewsVersionNumber();

    void setFirstIntoApp(boolean isFirst);

    boolean isFirstIntoApp();

    void setPersonPolicyRead(boolean isRead);

    boolean personPolicyRead();
}
