/*
 * Holds an agent's profile fields, filled from JSON by Gson field names and passed between Android
 * components as a Parcelable. writeToParcel flattens the sixteen fields in one fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. A Parcel
 * stores no field names, so the two sequences must stay in step. The getters and setters only read
 * and assign the public fields.
 */
package com.yf.module_bean.agent.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AgentFragmentMineBean implements Parcelable {
    /**
     * Gson fills this field from either the key terPhone400 or the key telePhone400, and writes it
     * back out under terPhone400.
     */
    @SerializedName(value = "terPhone400", alternate = {"telePhone400"})
    public String terPhone400;
    public String balance;
    public String agentName;
    public String mobile;
    public int authState;
    public int bankState;
    public String qrCode;
    public int invitationCode;
    public int agreementState;
    public String signTime;
    public int adjustAmt;
    public int taxReportState;
    public String legalPersonCard;
    public String realName;
    public String legalPersonCardNoSecret;
    public String realNameNoSecret;

    /**
     * This explicit no-argument constructor is required because declaring the Parcel constructor
     * removes Java's implicit default one.
     */
    public AgentFragmentMineBean() {}

    public int getAdjustAmt() {
        return adjustAmt;
    }

    public String getAgentName() {
        return agentName;
    }

    public int getAgreementState() {
        return agreementState;
    }

    public int getAuthState() {
        return authState;
    }

    public String getBalance() {
        return balance;
    }

    public int getBankState() {
        return bankState;
    }

    public int getInvitationCode() {
        return invitationCode;
    }

    public String getLegalPersonCard() {
        return legalPersonCard;
    }

    public String getLegalPersonCardNoSecret() {
        return legalPersonCardNoSecret;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNameNoSecret() {
        return realNameNoSecret;
    }

    public String getSignTime() {
        return signTime;
    }

    public int getTaxReportState() {
        return taxReportState;
    }

    public String getTerPhone400() {
        return terPhone400;
    }

    public void setAdjustAmt(int adjustAmt) {
        this.adjustAmt = adjustAmt;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgreementState(int agreementState) {
        this.agreementState = agreementState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankState(int bankState) {
        this.bankState = bankState;
    }

    public void setInvitationCode(int invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLegalPersonCard(String legalPersonCard) {
        this.legalPersonCard = legalPersonCard;
    }

    public void setLegalPersonCardNoSecret(String legalPersonCardNoSecret) {
        this.legalPersonCardNoSecret = legalPersonCardNoSecret;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNameNoSecret(String realNameNoSecret) {
        this.realNameNoSecret = realNameNoSecret;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTaxReportState(int taxReportState) {
        this.taxReportState = taxReportState;
    }

    public void setTerPhone400(String terPhone400) {
        this.terPhone400 = terPhone400;
    }

    /**
     * Returning 0 declares that the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: strings and ints interleave exactly as the Parcel
     * constructor reads them. Adding, removing or reordering a field must be done identically in
     * both places, or later values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so unset strings survive
        // the round trip.
        dest.writeString(this.terPhone400);
        dest.writeString(this.balance);
        dest.writeString(this.agentName);
        dest.writeString(this.mobile);
        dest.writeInt(this.authState);
        dest.writeInt(this.bankState);
        dest.writeString(this.qrCode);
        dest.writeInt(this.invitationCode);
        dest.writeInt(this.agreementState);
        dest.writeString(this.signTime);
        dest.writeInt(this.adjustAmt);
        dest.writeInt(this.taxReportState);
        dest.writeString(this.legalPersonCard);
        dest.writeString(this.realName);
        dest.writeString(this.legalPersonCardNoSecret);
        dest.writeString(this.realNameNoSecret);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. A mismatch is not caught by name;
     * it simply shifts values into the wrong fields, e.g. an int read where a string was written.
     */
    public AgentFragmentMineBean(Parcel in) {
        this.terPhone400 = in.readString();
        this.balance = in.readString();
        this.agentName = in.readString();
        this.mobile = in.readString();
        this.authState = in.readInt();
        this.bankState = in.readInt();
        this.qrCode = in.readString();
        this.invitationCode = in.readInt();
        this.agreementState = in.readInt();
        this.signTime = in.readString();
        this.adjustAmt = in.readInt();
        this.taxReportState = in.readInt();
        this.legalPersonCard = in.readString();
        this.realName = in.readString();
        this.legalPersonCardNoSecret = in.readString();
        this.realNameNoSecret = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
     * null slots of the requested size.
     */
    public static final Parcelable.Creator<AgentFragmentMineBean> CREATOR = new Parcelable.Creator<AgentFragmentMineBean>() {
        @Override
        public AgentFragmentMineBean createFromParcel(Parcel source) {
            return new AgentFragmentMineBean(source);
        }

        @Override
        public AgentFragmentMineBean[] newArray(int size) {
            return new AgentFragmentMineBean[size];
        }
    };
}
