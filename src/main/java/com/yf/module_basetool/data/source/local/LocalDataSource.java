/*
 * Saves and restores the logged-in user's session and a few app flags through SPTool, each under a
 * fixed string key. getLocalLoginData and saveLocalLoginData branch on getClientType, the stored
 * "LOGON_TYPE": type 1 fills a customer info block and type 2 an agent info block. Both branches
 * share keys such as SP_CustomerId, SP_USERNAME, SP_authState and SP_BANK_STATE, so only the most
 * recently saved role's values are kept. Token, VIP flags and last-login time are handled for
 * every client type.
 */
package com.yf.module_basetool.data.source.local;

import android.content.Context;

import com.yf.module_basetool.data.source.SPDataSource;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.main.logon.CommonLogonBean;

import javax.inject.Inject;

/**
 * 数据来源--本地仓库
 */
public class LocalDataSource implements SPDataSource, AppDataSource {

    /**
     * Context passed to every SPTool read and write in this class.
     */
    public final Context mContext;

    @Inject
    public LocalDataSource(Context context) {
        mContext = context;
    }

    @Override
    public int getClientType() {
        // Defaults to 1 when no type is stored, so a device that never saved a type takes the
        // customer branch in the methods below.
        return SPTool.getInt(mContext, "LOGON_TYPE", 1);
    }

    @Override
    public CommonLogonBean getLocalLoginData() {
        CommonLogonBean logonBean = new CommonLogonBean();
        // Token, VIP flags and last-login time are filled whatever the client type is.
        logonBean.setToken(SPTool.getString(mContext, "SP_Token"));
        logonBean.setBuyVip(SPTool.getBoolean(mContext, "SP_IS_BY_VIP"));
        logonBean.setVip(SPTool.getBoolean(mContext, "SP_USER_ISVip"));
        logonBean.setLastLoginTime(SPTool.getLong(mContext, "sp_user_last_login_time"));
        // getClientType reads storage again on each call; a stored type other than 1 or 2 leaves
        // both the customer and the agent info null.
        if (getClientType() == 1) {//商户
            CommonLogonBean.CustomerInfoBean customerInfoBean = new CommonLogonBean.CustomerInfoBean();
            customerInfoBean.setCustomerId(SPTool.getInt(mContext, "SP_CustomerId"));
            customerInfoBean.setAuthState(SPTool.getInt(mContext, "SP_authState"));
            customerInfoBean.setBankState(SPTool.getInt(mContext, "SP_BANK_STATE"));
            customerInfoBean.setIdCard(SPTool.getString(mContext, "SP_USER_IdCard"));
            customerInfoBean.setMobile(SPTool.getString(mContext, "SP_LogonMobile"));
            customerInfoBean.setRealName(SPTool.getString(mContext, "SP_USERNAME"));
            customerInfoBean.setBindState(SPTool.getInt(mContext, "SP_BIND_DEVICE_STATUS"));
            customerInfoBean.setActnState(SPTool.getInt(mContext, "SP_DEVICE_IS_ACT"));
            customerInfoBean.setDepositAmount(SPTool.getInt(mContext, "SP_DEVICE_ACT_AMOUNT"));
            customerInfoBean.setExamineState(SPTool.getInt(mContext, "SP_EXAMINE_STATE"));
            logonBean.setCustomerInfo(customerInfoBean);
        } else if (getClientType() == 2) {//代理
            CommonLogonBean.AgentInfoBean agentInfoBean = new CommonLogonBean.AgentInfoBean();
            // The agent id is read from SP_CustomerId, the same key the customer id uses;
            // saveLocalLoginData writes the agent id there too.
            agentInfoBean.setAgentId(SPTool.getInt(mContext, "SP_CustomerId"));
            agentInfoBean.setAuthState(SPTool.getInt(mContext, "SP_authState"));
            agentInfoBean.setBankState(SPTool.getInt(mContext, "SP_BANK_STATE"));
            agentInfoBean.setIdCard(SPTool.getString(mContext, "SP_USER_IdCard"));
            agentInfoBean.setInvitationCode(SPTool.getInt(mContext, "SP_INVITATION_CODE"));
            agentInfoBean.setLevel(SPTool.getInt(mContext, "SP_AGENT_LEVEL"));
            agentInfoBean.setMobile(SPTool.getString(mContext, "SP_LogonMobile"));
            agentInfoBean.setQrCode(SPTool.getString(mContext, "SP_QR_URL"));
            agentInfoBean.setRealName(SPTool.getString(mContext, "SP_USERNAME"));
            logonBean.setAgentInfo(agentInfoBean);
        }
        return logonBean;
    }

    @Override
    public void saveLocalLoginData(CommonLogonBean local) {
        SPTool.put(mContext, "SP_Token", local.getToken());
        SPTool.put(mContext, "SP_IS_BY_VIP", local.isBuyVip());
        SPTool.put(mContext, "SP_USER_ISVip", local.isVip());

        // Stores the time of this save rather than the bean's own lastLoginTime, so
        // getLocalLoginData later returns when the data was last saved.
        SPTool.put(mContext, "sp_user_last_login_time", System.currentTimeMillis());
        // The branch follows the stored client type, not which info the bean carries; with type 1,
        // local.getCustomerInfo() is dereferenced, so a bean without customer info throws
        // NullPointerException here.
        if (getClientType() == 1) {//商户
            CommonLogonBean.CustomerInfoBean customerInfo = local.getCustomerInfo();
            SPTool.put(mContext, "SP_USER_IdCard", customerInfo.getIdCard());
            SPTool.put(mContext, "SP_USERNAME", customerInfo.getRealName());
            SPTool.put(mContext, "SP_authState", customerInfo.getAuthState());
            SPTool.put(mContext, "SP_CustomerId", customerInfo.getCustomerId());
            SPTool.put(mContext, "SP_BIND_DEVICE_STATUS", customerInfo.getBindState());
            SPTool.put(mContext, "SP_BANK_STATE", customerInfo.getBankState());
            SPTool.put(mContext, "SP_DEVICE_IS_ACT", customerInfo.getActnState());
            SPTool.put(mContext, "SP_DEVICE_ACT_AMOUNT", customerInfo.getDepositAmount());
            SPTool.put(mContext, "SP_EXAMINE_STATE", customerInfo.getExamineState());

            // Keys are scoped per customer: for customer id 42 this writes "personal_author_42" as
            // true only when agreementState equals 1, and the sign time under
            // "personal_author_time_42".
            SPTool.put(mContext, "personal_author_" + customerInfo.getCustomerId(),customerInfo.getAgreementState()==1);
            SPTool.put(mContext, "personal_author_time_" + customerInfo.getCustomerId(),customerInfo.getSignTime());
        } else if (getClientType() == 2) {//代理
            CommonLogonBean.AgentInfoBean agentInfoBean = local.getAgentInfo();
            SPTool.put(mContext, "SP_LogonMobile", agentInfoBean.getMobile());
            SPTool.put(mContext, "SP_USER_IdCard", agentInfoBean.getIdCard());
            SPTool.put(mContext, "SP_USERNAME", agentInfoBean.getRealName());
            SPTool.put(mContext, "SP_authState", agentInfoBean.getAuthState());
            SPTool.put(mContext, "SP_CustomerId", agentInfoBean.getAgentId());
            SPTool.put(mContext, "SP_QR_URL", agentInfoBean.getQrCode());
            SPTool.put(mContext, "SP_INVITATION_CODE", agentInfoBean.getInvitationCode());
            SPTool.put(mContext, "SP_BANK_STATE", agentInfoBean.getBankState());
            SPTool.put(mContext, "SP_AGENT_LEVEL", agentInfoBean.getLevel());
        }
    }

    @Override
    public void saveNewsVersionNumber(int number) {
        SPTool.put(mContext, "sp_new_version_num", number);
    }

    @Override
    public int getNewsVersionNumber() {
        return SPTool.getInt(mContext, "sp_new_version_num");
    }

    @Override
    public void setFirstIntoApp(boolean isFirst) {
        SPTool.put(mContext, "COMMON_IS_FIRST_START_APP", isFirst);
    }

    @Override
    public boolean isFirstIntoApp() {
        // Defaults to true, so a fresh install reports a first start until setFirstIntoApp(false)
        // is called.
        return SPTool.getBoolean(mContext, "COMMON_IS_FIRST_START_APP", true);
    }

    @Override
    public void setPersonPolicyRead(boolean isRead) {
        SPTool.put(mContext,"SP_POLICY_READ",isRead);
    }

    @Override
    public boolean personPolicyRead() {
        // Defaults to false until setPersonPolicyRead(true) has been stored.
        return SPTool.getBoolean(mContext,"SP_POLICY_READ",false);
    }


    @Override
    public int getCurrentVersionCode() {
        // Comes from the installed app through AppUtil, not from stored values, so it can be
        // compared with getNewsVersionNumber.
        return AppUtil.getAppVersionCode(mContext);
    }
}
