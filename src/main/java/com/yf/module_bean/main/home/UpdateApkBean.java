/*
 * Holds one app update record: creation time, display version string, download URL, forced-update
 * code, integer version, record text and a front encryption switch. Both constructors leave the
 * switch at its initializer value of 1. The rest is plain accessors.
 */
package com.yf.module_bean.main.home;

/**
 * 更新版本
 */


public class UpdateApkBean {
    /**
     * createTime : 创建时间
     * versionNum : versionNum
     * url : 地址
     * isForced : 1(1强制更新、2不强制更新)
     * intVersionNum
     * record
     */

    public String createTime;
    public String versionNum;
    public String url;
    public int isForced;
    public int intVersionNum;
    public String record;
    /**
     * Starts at 1 on every construction path. When Gson builds the object through the no-arg
     * constructor and the JSON lacks this key, the value stays 1 rather than 0.
     */
    public int FRONT_ENCRYPT_SWITCH = 1;

    public String getCreateTime() {
        return createTime;
    }

    public int getFRONT_ENCRYPT_SWITCH() {
        return FRONT_ENCRYPT_SWITCH;
    }

    /**
     * intVersionNum is an int kept beside the String versionNum, so versions order numerically.
     * For example, 12 > 9 as ints, while the strings "12" and "9" compare the other way.
     */
    public int getIntVersionNum() {
        return intVersionNum;
    }

    public int getIsForced() {
        return isForced;
    }

    public String getRecord() {
        return record;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFRONT_ENCRYPT_SWITCH(int FRONT_ENCRYPT_SWITCH) {
        this.FRONT_ENCRYPT_SWITCH = FRONT_ENCRYPT_SWITCH;
    }

    public void setIntVersionNum(int intVersionNum) {
        this.intVersionNum = intVersionNum;
    }

    public void setIsForced(int isForced) {
        this.isForced = isForced;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    /**
     * Sets six fields but not FRONT_ENCRYPT_SWITCH, which keeps the value 1 from its initializer.
     */
    public UpdateApkBean(String createTime, String versionNum, String url, int isForced, int intVersionNum, String record) {
        this.createTime = createTime;
        this.versionNum = versionNum;
        this.url = url;
        this.isForced = isForced;
        this.intVersionNum = intVersionNum;
        this.record = record;
    }

    public UpdateApkBean() {
    }
}
