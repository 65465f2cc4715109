/*
 * Carries a policy id, name and activityRule through Parcel. writeToParcel writes them as int,
 * String, int, and the Parcel constructor reads them back in that same order. The no-arg
 * constructor lets code build an instance field by field with the setters.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

public class SonPolicyBean implements Parcelable {

    public int policyId;
    public String policyName;
    // 支持活动激活方式 1：SN激活，2：商户激活
    public int activityRule;

    public static final Creator<SonPolicyBean> CREATOR = new Creator<SonPolicyBean>() {
        @Override
        public SonPolicyBean createFromParcel(Parcel in) {
            return new SonPolicyBean(in);
        }

        @Override
        public SonPolicyBean[] newArray(int size) {
            return new SonPolicyBean[size];
        }
    };

    public SonPolicyBean() {
    }

    public int getActivityRule() {
        return activityRule;
    }

    public int getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setActivityRule(int activityRule) {
        this.activityRule = activityRule;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.policyId);
        dest.writeString(this.policyName);
        dest.writeInt(this.activityRule);
    }

    /**
     * Order must mirror writeToParcel exactly. Parcel keeps no field names, so a mismatch shifts
     * values rather than failing.
     */
    public SonPolicyBean(Parcel in) {
        this.policyId = in.readInt();
        this.policyName = in.readString();
        this.activityRule = in.readInt();
    }
}
