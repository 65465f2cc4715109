/*
 * Gathers shared constants: string keys for stored values and passed extras, integer codes that
 * tell returned results apart, date patterns, a page size and numeric type flags. Most fields are
 * final, but a few are plain static and can be reassigned at runtime, so readers see whatever
 * value was last set. Some pairs of names hold the identical string, and they act as one key
 * wherever strings are compared.
 */
package com.yf.module_basetool.constclass;

/**
 *  常量提取
 */

public final class CommonConst {
    //滑动翻页，每页数量
    public static final int RV_PAGE_SIZE = 20;


    /**
     * Held as a String because its eleven digits exceed the int maximum of 2147483647, so
     * Integer.parseInt would throw on it.
     */
    public static final String TEST_AGENT_ID ="99999999999";

    //登录类型
    public static final String LOGON_TYPE = "LOGON_TYPE";
    /**
     * Values for the setting stored under LOGON_TYPE; the three are distinct, so comparing against
     * one selects a single role.
     */
    public static final int LOGON_USER = 1;
    public static final int LOGON_AGENT = 2;
    public static final int LOGON_SALE = 3;

    //登录手机（登陆成功后存储）
    public static final String SP_LogonMobile = "SP_LogonMobile";
    //登陆手机(登陆前存储)
    public static final String SP_LogonMobile_to_login = "SP_LogonMobile_to_login";
    //登录密码(登陆成功后存储)
    public static final String SP_LogonPWD = "SP_LogonPwd";
    //我的二维码链接
    public static final String SP_QR_URL = "SP_QR_URL";
    //获取的机具所属商户号
    public static String SP_ORGCODE = "SP_ORGCODE";
    //身份证信息
    public static final String SP_USER_IDCard = "SP_USER_IdCard";
    //缓存token
    public static final String SP_Token = "SP_Token";
    //登录返回
    public static final String SP_CustomerId = "SP_CustomerId";
    public static final String SP_INVITATION_CODE = "SP_INVITATION_CODE";
    public static final String SP_AGENT_LEVEL = "SP_AGENT_LEVEL";
    public static final String SP_REMEMBER_PWD_STATUS = "SP_REMEMBER_PWD_STATUS";

    //超级推数据
    public static final String KEY_SUPER_TIP = "super_tip_status";
    public static final String ISQRRATE = "KEY_ISQRRATE";
    public static final String Cloud_RaStatus = "CLOUD_RASTATUS";

    //个人认证(认证步骤status)0-提交认证、1-人像面、2-国徽面、3-活体检测
    public static final String PERSONAL_AUTHOR = "personal_author";
    //个人认证时间
    public static final String PERSONAL_AUTHOR_TIME = "personal_author_time";

    public static final String SP_GET_MAC = "sp_get_mac";

    /**
     * Request and result codes; the nine values in this block all differ, so a result can be told
     * apart by its code alone, and a new code should avoid these numbers.
     */
    public static final int CAMERA_RQ_CODE = 777;
    public static final int BANK_RQ_CODE = 999;
    public static final int BANK_Result_CODE = 886;
    public static final int WITHDRAW_TYPE = 111;
    public static final int WITHDRAW_RESULT = 333;
    public static final int CHANEL_RQ_CODE = 888;
    public static final int AUTHOR_RESULT_CODE = 222;
    public static final int MERCHANT_CAMERA_RQ_CODE = 778;
    public static final int MERCHANT_CAMERA_BANK_RQ_CODE = 779;


    public static final String KEY_NEWS_TYPE = "KEY_NEWS_TYPE";
    public static final String COMMON_NEWS_TYPE = "COMMON_NEWS_TYPE";
    public static final String COMMON_NEWS_READ_STATUS = "COMMON_NEWS_READ_STATUS";
    public static final String COMMON_NEWS_DETAIL = "COMMON_NEWS_DETAIL";
    public static final String COMMON_NEWS_DETAIL_MESSAGE_ID = "COMMON_NEWS_DETAIL_MESSAGE_ID";
    public static final String COMMON_NEWS_DETAIL_TYPE = "COMMON_NEWS_DETAIL_TYPE";
    public static final String COMMON_NEWS_DETAIL_TITLE = "COMMON_NEWS_DETAIL_TITLE";
    public static final String COMMON_NEWS_DETAIL_TIME = "COMMON_NEWS_DETAIL_TIME";


    /**
     * Its string is the same KEY_NEWS_TYPE text as KEY_NEWS_TYPE above, so both names refer to one
     * key, and a value put under either is read back by the other.
     */
    public static final String KEY_CALLBACK_TYPE = "KEY_NEWS_TYPE";
    public static final String KEY_TERMINAL_TYPE = "KEY_TERMINAL_TYPE";
    public static final String KEY_POLICY_ID = "KEY_POLICY_ID";
    public static final String KEY_BANK_SELECT_TYPE = "KEY_BANK_SELECT_TYPE";
    /**
     * The string is KEY_FROM_TYPE, without TERMINAL, so look stored data up by this value rather
     * than by the field name.
     */
    public static final String KEY_TERMINALFROM_TYPE = "KEY_FROM_TYPE";
    public static final String KEY_CONTRACT_MANAGE_TYPE = "KEY_CONTRACT_MANAGE_TYPE";
    public static final String KEY_KAIHU_TYPE = "KEY_KAIHU_TYPE";

    /**
     * 文件是否加密 true 是 false 否
     */
    public static final String IS_ENCRYPT = "IS_ENCRYPT";

    /**
     * Each shorter pattern is a prefix of the longer one, so formatting with the minute pattern
     * drops the seconds, and the day pattern drops the time entirely.
     */
    public static final String DATE_PATTERN_TO_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN_TO_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String DATE_PATTERN_TO_DAY = "yyyy-MM-dd";

    /**
     * Same string as UPDATA_TIME_KEY below, so both fields name a single key.
     */
    public static final String UPDATA_TIME = "UPDATA_TIME_KEY";

    /**
     * 检查更新时间
     */
    public static final String UPDATA_TIME_KEY = "UPDATA_TIME_KEY";

    //新版本号
    public static final String SP_NEW_VERSION_NUM = "sp_new_version_num";

    /**
     * The value lacks the SP_ prefix that the field name carries.
     */
    public static final String SP_COMMON_IS_FIRST_START_APP="COMMON_IS_FIRST_START_APP";

    /**
     * Not final, like SP_ORGCODE, so it can be reassigned at runtime and every later reader sees
     * the new string.
     */
    public static String SP_ISSALETYPE="SP_ISSALETYPE";

    /**
     * Both IDs are non-final static fields, so they can be overwritten at runtime before they are
     * read.
     */
    public static String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static String BUGLY_AGENT_APP_ID = "YOUR_BUGLY_AGENT_APP_ID";

    /**
     * Image type numbers equal to their words: ONE is 1 through FOUR is 4.
     */
    public static final int KEY_IMAGETYPE_ONE = 1;
    public static final int KEY_IMAGETYPE_TWO = 2;
    public static final int KEY_IMAGETYPE_THREE = 3;
    public static final int KEY_IMAGETYPE_FOUR = 4;

    public static final String SP_KH_XY_APPLYTYPE="SP_KH_XY_APPLYTYPE";

    //是否是vip
    public static final String SP_USER_ISVip = "SP_USER_ISVip";


    public static final String SP_REALNAME = "SP_REALNAME";
    //显示备注
    public static final String SP_REMARKNODE = "SP_REMARKNODE";
    //认证状态
    public static final String SP_AuthState = "SP_authState";
    //examineState:审核状态 0 待审核、1 审核通过、2 已驳回、9 被贷款平台驳回
    public static final String SP_EXAMINE_STATE = "SP_EXAMINE_STATE";

    public static final String SP_USERNAME = "SP_USERNAME";
    /**
     * The value reads SP_IS_BY_VIP, spelled differently from the field name; stored data sits
     * under this value.
     */
    public static final String SP_IS_BUY_VIP = "SP_IS_BY_VIP";
    public static final String SP_POLICY_READ = "SP_POLICY_READ";
    //最后登录时间
    public static final String SP_USER_LAST_LOGIN_TIME = "sp_user_last_login_time";
    //用户实名认证状态，未认证的看不到抽佣记录
    public static final String SP_AUTHENTICATIONSTATUS = "SP_AUTHENTICATIONSTATUS";
    //用户设置交易码状态，用于判断是否弹框设置交易码,	0 无 1 有
    public static final String SP_PASSWORDSTATUS = "SP_PASSWORDSTATUS";
    public static final String SP_DEVICE_IS_ACT="SP_DEVICE_IS_ACT";

    //激活金额
    public static final String SP_DEVICE_ACT_AMOUNT="SP_DEVICE_ACT_AMOUNT";
    //绑定设备状态
    public static final String SP_BIND_DEVICE_STATUS = "SP_BIND_DEVICE_STATUS";

    //非贷款结算卡认证状态
    public static final String SP_BANK_STATE="SP_BANK_STATE";


    /*代理端*/
    public static final String SP_SALE_USERNAME = "SP_SALE_USERNAME";
    /**
     * Agent-side keys share the SP_SALE_ prefix, and each value matches its field name exactly.
     */
    public static final String SP_SALE_ROLENAME = "SP_SALE_ROLENAME";
    public static final String SP_SALE_REALNAME = "SP_SALE_REALNAME";
    public static final String SP_SALE_MOBILE = "SP_SALE_MOBILE";
    public static final String SP_SALE_EMAIL = "SP_SALE_EMAIL";
    public static final String SP_SALE_ORGNAME = "SP_SALE_ORGNAME";
    public static final String SP_SALE_OPID = "SP_SALE_OPID";

}
