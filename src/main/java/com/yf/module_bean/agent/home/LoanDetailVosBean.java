/*
 * Carries one term's amounts as four strings and makes them Parcelable, so they can be passed
 * between Android components. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: term, amount, remainAmount, writeoffAmount. The CREATOR field is how the
 * platform rebuilds instances.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One term of a write-off order (LoanVosBean.loanDetailVos); Parcelable for putParcelableArrayListExtra.
 */
public class LoanDetailVosBean implements Parcelable {
    public String term;

    /** 应还 */
    public String amount;

    /** 未还 */
    public String remainAmount;

    /** 核销金额 */
    public String writeoffAmount;

    /**
     * A no-argument constructor for building instances by hand or by reflection. All fields start
     * as null.
     */
    public LoanDetailVosBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public LoanDetailVosBean(Parcel in) {
        term = in.readString();
        amount = in.readString();
        remainAmount = in.readString();
        writeoffAmount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // To add a field, write it here and read it in the constructor at the same position.
        // Otherwise every later read shifts and fills the wrong field.
        dest.writeString(term);
        dest.writeString(amount);
        dest.writeString(remainAmount);
        dest.writeString(writeoffAmount);
    }

    @Override
    public int describeContents() {
        // 0 means none of the contents are file descriptors.
        return 0;
    }

    /**
     * The platform looks up this public static field by the name CREATOR, so renaming it breaks
     * unparceling.
     */
    public static final Creator<LoanDetailVosBean> CREATOR = new Creator<LoanDetailVosBean>() {
        @Override
        public LoanDetailVosBean createFromParcel(Parcel in) {
            return new LoanDetailVosBean(in);
        }

        @Override
        public LoanDetailVosBean[] newArray(int size) {
            return new LoanDetailVosBean[size];
        }
    };

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getWriteoffAmount() {
        return writeoffAmount;
    }

    public void setWriteoffAmount(String writeoffAmount) {
        this.writeoffAmount = writeoffAmount;
    }
}
