/*
 * Holds the route path strings that name screens, each a slash-separated string whose first
 * segment sorts it into a common, user or agent group. Every field is a compile-time constant, so
 * Java copies the text into each class that uses it, and all modules reading a value must be
 * recompiled after it changes.
 */
package com.yf.module_basetool.constclass;

/**
 * Final and holding only static fields, so it serves as a namespace for the paths.
 */
public final class ARouterConst {

    /**
     * Common group: every path here starts with /common, and the constant names spell the group
     * COMMOM in most entries and COMMON in others, so search for both spellings.
     */
    public static final String ARouter_ACT_URL_COMMOM_FORGET_PWD          = "/common/ActCommonForgetPassword";
    public static final String ARouter_ACT_URL_COMMOM_UPDATE_PWD          = "/common/ActCommonUpdatePassword";

    public static final String ARouter_ACT_URL_COMMOM_BANK_CARD           = "/common/ActCommonBankCard";
    public static final String ARouter_ACT_URL_COMMOM_BANK_CARD_SOURCE    = "/common/ActCommonBankCardSource";
    public static final String ARouter_ACT_URL_COMMOM_BANK_CARD_ADD       = "/common/ActCommonBankCardAdd";

    public static final String ARouter_ACT_URL_COMMOM_NEWS                = "/common/ActCommonNews";
    public static final String ARouter_ACT_URL_COMMOM_NEWS_DETAIL         = "/common/ActCommonNewsDetail";
    public static final String ARouter_ACT_URL_COMMON_SETTING             = "/common/ActCommonSetting";
    /**
     * The name says auth result but the path ends in ActCommonAuthProgress; callers receive the
     * path string, not the name.
     */
    public static final String ARouter_ACT_URL_COMMON_AUTH_RESULT         = "/common/ActCommonAuthProgress";
    public static final String ARouter_ACT_URL_COMMOM_AUTH                = "/common/ActCommonAuth";
    /**
     * Unlike its neighbours, the last segment here is a full package-qualified class name with
     * dots, and it must be copied exactly as written.
     */
    public static final String ARouter_ACT_URL_COMMON_LOGON               = "/common/com.yf.app_common.ui.activity.ActCommonLogon";
    public static final String ARouter_ACT_URL_COMMON_REGISTER            = "/common/ActCommonRegister";
    public static final String ARouter_ACT_URL_COMMOM_BRANCH_BANK         = "/common/SelectBranchBankActivity";
    public static final String ARouter_ACT_URL_COMMOM_TAX_SEND            = "/common/TaxPlanningActivity";


    //用户功能
    public static final String ARouter_ACT_URL_USER_MAIN                  = "/user/ActUserMain";
    /**
     * User group: each path starts with /user, including the merchant-certification entry, whose
     * constant name lacks the USER word.
     */
    public static final String ARouter_ACT_URL_USER_BANKCARD_VALID        = "/user/ActUserCreditCardValidate";
    public static final String ARouter_ACT_URL_MERCHANT_AUTH               = "/user/ActUserMerchantCertification";
    public static final String ARouter_ACT_URL_USER_BIND_DEVICE            = "/user/ActUserBindingDevice";

    //代理商功能
    public static final String ARouter_ACT_URL_AGENT_MAIN                   = "/agent/ActAgentMain";
    /**
     * Agent group: the last segments mix underscores, camel case and the uppercase DETAIL on the
     * callback detail entry, so each must be reproduced letter for letter.
     */
    public static final String ARouter_ACT_URL_AGENT_INVALID_RATE           = "/agent/Invalid_Rate";
    public static final String ARouter_ACT_URL_AGENT_LASTPRICE              = "/agent/ActAgentLastPrice";
    public static final String ARouter_ACT_URL_AGENT_LASTPRICE_OBSERVE_DETAIL = "/agent/LastPrice_Observe_Detail";
    public static final String ARouter_ACT_URL_AGENT_STUDY_LESSON           = "/agent/StudyLesson";
    public static final String ARouter_ACT_URL_AGENT_CALLBACK_RECOD         = "/agent/CallBackRecord";
    public static final String ARouter_ACT_URL_AGENT_CALLBACK_DETAIL        = "/agent/CallBackDETAIL";
    public static final String ARouter_ACT_URL_AGENT_TERMINAL_CALLBACK          = "/agent/TerminalCallBackActivity";
    public static final String ARouter_ACT_URL_AGENT_TERMINAL_CHANGEPRICE = "/agent/TerminalChangePrice";
    public static final String ARouter_ACT_URL_AGENT_SEARCH_RESULT = "/agent/SearchResult";
    public static final String ARouter_ACT_URL_AGENT_CHANNEL_MINE_TERMINAL          = "/agent/Channel_Mine_Terminal";
    public static final String ARouter_ACT_URL_AGENT_TERMINAL_DETAIL          = "/agent/Terminal_Detail";
    public static final String ARouter_ACT_URL_AGENT_CHANGEPRICE_DETAIL       = "/agent/ChangePrice_Detail";
    public static final String ARouter_ACT_URL_AGENT_SCREEN_CHANGEPRICE = "/agent/Screen_ChangePrice";
    public static final String ARouter_ACT_URL_AGENT_SEARCH_CHANGEPRICE_RESULT = "/agent/SearchChangePriceResult";
    public static final String ARouter_ACT_URL_AGENT_CHANNEL_POLICY_SEARCH = "/agent/Channel_Policy_Search";
    public static final String ARouter_ACT_URL_AGENT_TAKEMONEY_RECORD = "/agent/TakeMoneyRecord";
    public static final String ARouter_ACT_URL_AGENT_HEXIAO = "/agent/HeXiao";
    public static final String ARouter_ACT_URL_AGENT_HEXIAO_DETAIL = "/agent/HeXiaoDetail";

    /**
     * Still an agent path, though it is listed apart from the other agent entries.
     */
    public static final String ARouter_ACT_URL_AGENT_CHANGEPRICE_RECORD     = "/agent/ChangePrice_Record";



}
