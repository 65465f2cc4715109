/*
 * Holds the user's status for the user-side "mine" page: identity and contact fields, pending
 * income, a VIP flag, and integer codes for real-name auth, terminal binding, card binding, review
 * and agreement. Gson fills it from JSON, and the hotline number may arrive under either of two
 * keys. It implements Parcelable so it can travel between Android components. writeToParcel and
 * the Parcel constructor form a pair that moves the twelve fields in one fixed sequence, and
 * CREATOR is the entry Android calls to rebuild the object on the receiving side.
 */
package com.yf.module_bean.generaluser.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户端，我的，页面,用户的状态
 */


public class FragUserMineBean implements Parcelable {
    /**
     *  authState 实名状态（1未认证， 2已认证）
     * bindState ：是否绑定终端（1未绑定终端，2已绑定）
     * bankState ：是否绑卡 （1未绑卡，2已绑卡）
     * signTime :审核通过时间，（yyyy-MM-dd HH:mm:ss）
     * examineState : 审核状态(1审核中，2通过，3未通过)
     * agreementState:  协议状态(-1 未签约 0 拒绝签约 1 同意签约)
     */



    public boolean isVip;
    public double pendIncome;
    public String realName;
    public String mobile;
    public int authState;
    /**
     * When Gson parses JSON, either the key "telePhone400" or the key "terPhone400" fills this
     * field. When Gson writes JSON, it uses only "telePhone400".
     */
    @SerializedName(value = "telePhone400",alternate = {"terPhone400"})
    public String telePhone400;
    public int bindState;
    public int bankState;
    public int  examineState;
    public int  agreementState;
    public String signTime;
    public String  customerNo;



    public int getAgreementState() {
        return agreementState;
    }

    public int getAuthState() {
        return authState;
    }

    public int getBankState() {
        return bankState;
    }

    public int getBindState() {
        return bindState;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public int getExamineState() {
        return examineState;
    }

    public String getMobile() {
        return mobile;
    }

    public double getPendIncome() {
        return pendIncome;
    }

    public String getRealName() {
        return realName;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getTelePhone400() {
        return telePhone400;
    }


    public boolean isVip() {
        return isVip;
    }



    public void setAgreementState(int agreementState) {
        this.agreementState = agreementState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public void setBankState(int bankState) {
        this.bankState = bankState;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setExamineState(int examineState) {
        this.examineState = examineState;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPendIncome(double pendIncome) {
        this.pendIncome = pendIncome;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTelePhone400(String telePhone400) {
        this.telePhone400 = telePhone400;
    }

    /**
     * Named setVip rather than setIsVip, so it pairs with the isVip() getter under the JavaBean
     * boolean naming pattern.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }




    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, ints, a double and a byte, and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, with no keys. This write sequence must therefore
        // match the reads in the Parcel constructor one for one. Adding, removing or swapping a
        // value on only one side shifts every later read onto the wrong slot.
        dest.writeString(this.realName);
        dest.writeString(this.mobile);
        dest.writeInt(this.authState);
        dest.writeDouble(this.pendIncome);
        dest.writeString(this.telePhone400);
        // The boolean travels as one byte: true is written as 1 and false as 0.
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.bindState);
        dest.writeInt(this.bankState);
        dest.writeInt(this.examineState);
        dest.writeInt(this.agreementState);
        dest.writeString(this.signTime);
        dest.writeString(this.customerNo);
    }

    /**
     * Leaves every field at its Java default (0, false or null) until a setter or Gson fills it.
     */
    public FragUserMineBean() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading the same twelve values
     * in the same sequence.
     */
    public FragUserMineBean(Parcel in) {
        this.realName = in.readString();
        this.mobile = in.readString();
        this.authState = in.readInt();
        this.pendIncome = in.readDouble();
        this.telePhone400 = in.readString();
        // Any nonzero byte reads as true, so the 1 or 0 written above turns back into the original
        // flag.
        this.isVip = in.readByte() != 0;
        this.bindState = in.readInt();
        this.bankState = in.readInt();
        this.examineState = in.readInt();
        this.agreementState = in.readInt();
        this.signTime = in.readString();
        this.customerNo = in.readString();
    }

    /**
     * Android looks up this public static final field by name when it unparcels. Without it,
     * reading a FragUserMineBean from a Bundle or Intent fails.
     */
    public static final Creator<FragUserMineBean> CREATOR = new Creator<FragUserMineBean>() {
        @Override
        public FragUserMineBean createFromParcel(Parcel source) {
            return new FragUserMineBean(source);
        }

        @Override
        public FragUserMineBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null. Parcel uses it when
            // it reads typed arrays.
            return new FragUserMineBean[size];
        }
    };
}
