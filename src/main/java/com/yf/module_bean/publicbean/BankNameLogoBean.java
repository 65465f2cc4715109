/*
 * Lists banks with their logos. Each Bank implements Parcelable so it can travel in an Intent or
 * Bundle. writeToParcel writes bankLogId, bankName and bankLogUrl in that order, and the Parcel
 * constructor reads them back in the same order. CREATOR gives Android a factory for single
 * objects and arrays.
 */
package com.yf.module_bean.publicbean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** Body of api_069: banks with their logos. */
public class BankNameLogoBean {
    public List<Bank> list;

    public List<Bank> getList() {
        return list;
    }

    public void setList(List<Bank> list) {
        this.list = list;
    }

    /**
     * One bank; Parcelable ("bank" result extra; ActCommonBankCardAdd builds one from an empty Parcel).
     */
    public static class Bank implements Parcelable {
        public String bankLogId;

        public String bankName;

        public String bankLogUrl;

        /**
         * Declaring Bank(Parcel) removes the implicit no-argument constructor, so this one is
         * needed to build an empty Bank.
         */
        public Bank() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        public Bank(Parcel in) {
            bankLogId = in.readString();
            bankName = in.readString();
            bankLogUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Changing this order, or adding a field, needs the same change in Bank(Parcel), or
            // the strings land in the wrong fields.
            dest.writeString(bankLogId);
            dest.writeString(bankName);
            dest.writeString(bankLogUrl);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        public static final Creator<Bank> CREATOR = new Creator<Bank>() {
            @Override
            public Bank createFromParcel(Parcel in) {
                return new Bank(in);
            }

            @Override
            public Bank[] newArray(int size) {
                return new Bank[size];
            }
        };

        public String getBankLogId() {
            return bankLogId;
        }

        public void setBankLogId(String bankLogId) {
            this.bankLogId = bankLogId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankLogUrl() {
            return bankLogUrl;
        }

        public void setBankLogUrl(String bankLogUrl) {
            this.bankLogUrl = bankLogUrl;
        }
    }
}
