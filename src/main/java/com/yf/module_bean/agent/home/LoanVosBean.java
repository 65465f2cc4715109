/*
 * Represents one order with four amount strings and its list of LoanDetailVosBean terms. It is
 * Parcelable, so the whole order, terms included, can cross component boundaries. The Parcel
 * constructor reads back in exactly the order writeToParcel writes: four strings, then the typed
 * list. The terms are rebuilt through LoanDetailVosBean.CREATOR.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** One order of HeXiaoInfo.loanVos: order number, amounts and its terms. */
public class LoanVosBean implements Parcelable {
    public String orderNo;

    public String amount;

    public String remainAmount;

    /**
     * writeoffAmount is not derived from the terms; it holds whatever was set.
     */
    public String writeoffAmount;

    /** ArrayList so it can go straight into putParcelableArrayListExtra. */
    public ArrayList<LoanDetailVosBean> loanDetailVos;

    public LoanVosBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public LoanVosBean(Parcel in) {
        orderNo = in.readString();
        amount = in.readString();
        remainAmount = in.readString();
        writeoffAmount = in.readString();
        // createTypedArrayList returns null when a null list was written, so a null loanDetailVos
        // survives the round trip as null rather than as an empty list.
        loanDetailVos = in.createTypedArrayList(LoanDetailVosBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNo);
        dest.writeString(amount);
        dest.writeString(remainAmount);
        dest.writeString(writeoffAmount);
        // writeTypedList writes a count and then each item through its own writeToParcel, which is
        // what createTypedArrayList expects on the read side.
        dest.writeTypedList(loanDetailVos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances by calling the Parcel constructor. The platform finds this field by the
     * name CREATOR.
     */
    public static final Creator<LoanVosBean> CREATOR = new Creator<LoanVosBean>() {
        @Override
        public LoanVosBean createFromParcel(Parcel in) {
            return new LoanVosBean(in);
        }

        @Override
        public LoanVosBean[] newArray(int size) {
            return new LoanVosBean[size];
        }
    };

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public ArrayList<LoanDetailVosBean> getLoanDetailVos() {
        return loanDetailVos;
    }

    public void setLoanDetailVos(ArrayList<LoanDetailVosBean> loanDetailVos) {
        this.loanDetailVos = loanDetailVos;
    }
}
