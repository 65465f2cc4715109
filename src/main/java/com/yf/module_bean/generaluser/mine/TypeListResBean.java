/*
 * Describes one balance entry: a title; current, frozen and total amounts; SIM and factor freeze
 * amounts; an adjustment amount; and a withdraw type. It can pass between Android components as a
 * Parcelable. The only constructor reads from a Parcel, so an instance comes either from CREATOR
 * during unparceling or from a caller that already holds a Parcel. writeToParcel produces the
 * matching eight-value stream, and the accessors return fields unchanged.
 */
package com.yf.module_bean.generaluser.mine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前金额
 */


public class TypeListResBean implements Parcelable {
    public String title;
    public String amount;
    public int frozenAmount;
    public String totalAmount;
    public String freezeSIMAmt;
    public String freezeFactorAmt;
    public int adjustAmt;
    public int withdrawType;

    /**
     * Reads in the sequence writeToParcel writes, which differs from declaration order:
     * withdrawType comes fourth, right after frozenAmount, not last. Changing this sequence
     * without changing writeToParcel the same way would misalign every later value.
     */
    public TypeListResBean(Parcel in) {
        this.title = in.readString();
        this.amount = in.readString();
        this.frozenAmount = in.readInt();
        this.withdrawType = in.readInt();
        this.totalAmount = in.readString();
        freezeSIMAmt = in.readString();
        freezeFactorAmt = in.readString();
        adjustAmt = in.readInt();

    }

        /**
         * The amount fields mix types: frozenAmount and adjustAmt are ints, while amount,
         * totalAmount and the two freeze amounts are Strings. Only the int ones can be used in
         * arithmetic directly.
         */
        public int getAdjustAmt() {
            return adjustAmt;
        }

        public String getAmount() {
            return amount;
        }

        public String getFreezeFactorAmt() {
            return freezeFactorAmt;
        }

        public String getFreezeSIMAmt() {
            return freezeSIMAmt;
        }

        public int getFrozenAmount() {
            return frozenAmount;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public int getWithdrawType() {
            return withdrawType;
        }

        public void setAdjustAmt(int adjustAmt) {
            this.adjustAmt = adjustAmt;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setFreezeFactorAmt(String freezeFactorAmt) {
            this.freezeFactorAmt = freezeFactorAmt;
        }

        public void setFreezeSIMAmt(String freezeSIMAmt) {
            this.freezeSIMAmt = freezeSIMAmt;
        }

        public void setFrozenAmount(int frozenAmount) {
            this.frozenAmount = frozenAmount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setWithdrawType(int withdrawType) {
            this.withdrawType = withdrawType;
        }



    @Override
    public int describeContents() {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eight values in a fixed sequence: title, amount, frozenAmount, withdrawType,
        // totalAmount, freezeSIMAmt, freezeFactorAmt, adjustAmt. The Parcel constructor must read
        // them in exactly this sequence.
        dest.writeString(this.title);
        dest.writeString(this.amount);
        dest.writeInt(this.frozenAmount);
        dest.writeInt(this.withdrawType);
        dest.writeString(this.totalAmount);
        dest.writeString(this.freezeSIMAmt);
        dest.writeString(this.freezeFactorAmt);
        dest.writeInt(this.adjustAmt);
    }



    /**
     * Android finds this field by name to rebuild instances; createFromParcel hands the Parcel
     * straight to the constructor.
     */
    public static final Creator<TypeListResBean> CREATOR = new Creator<TypeListResBean>() {
        @Override
        public TypeListResBean createFromParcel(Parcel source) {
            return new TypeListResBean(source);
        }

        @Override
        public TypeListResBean[] newArray(int size) {
            return new TypeListResBean[size];
        }
    };
}
