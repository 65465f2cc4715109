/*
 * Holds a list of goods-payment loan orders, each row implementing Parcelable by hand.
 * writeToParcel and the Parcel constructor walk the same thirteen fields in the same order, and
 * CREATOR hands every read to that constructor. Money amounts, term and times stay as strings;
 * only toAgentId and state are ints. The outer list holder is not Parcelable and only carries the
 * rows.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** Body of api_052: goods-payment (代扣货款) orders. */
public class AgentLoanBean {
    /**
     * Null until set, so check it before iterating; the outer bean itself can't be put into a
     * Parcel.
     */
    public List<LoanListBean> loanList;

    public List<LoanListBean> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<LoanListBean> loanList) {
        this.loanList = loanList;
    }

    /** One loan order; Parcelable because it travels in fragment arguments and intents. */
    public static class LoanListBean implements Parcelable {
        /**
         * Written with writeString and read with readString, so a null id survives a parcel round
         * trip as null.
         */
        public String loanId;

        /** Agent the loan belongs to (payment type 1 uses it as agentId). */
        public int toAgentId;

        public String agentName;

        /** Passed to DataTool.formatPaymentStatus. */
        public int state;

        public String acceptTime;

        public String createTime;

        /** 期数 */
        public String term;

        /** 总金额 */
        public String amount;

        /** 每期金额 */
        public String termAmount;

        /** 已扣金额 */
        public String deductAmount;

        /** 已还金额 */
        public String dealAmount;

        /** 核销金额 */
        public String writeOffAmount;

        /**
         * Last field in the parcel order; a new field must be added at the same position in both
         * writeToParcel and the Parcel constructor.
         */
        public String policyName;

        /**
         * Leaves every String null and both ints 0 until they are set.
         */
        public LoanListBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        public LoanListBean(Parcel in) {
            // The sequence must match writeToParcel exactly: string, int, string, int, then nine
            // strings. Swapping a readString and a readInt would shift every later field and yield
            // wrong values rather than an immediate error.
            loanId = in.readString();
            toAgentId = in.readInt();
            agentName = in.readString();
            state = in.readInt();
            acceptTime = in.readString();
            createTime = in.readString();
            term = in.readString();
            amount = in.readString();
            termAmount = in.readString();
            deductAmount = in.readString();
            dealAmount = in.readString();
            writeOffAmount = in.readString();
            policyName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract the Parcel constructor reads back; flags go unused
            // because every field is a plain string or int.
            dest.writeString(loanId);
            dest.writeInt(toAgentId);
            dest.writeString(agentName);
            dest.writeInt(state);
            dest.writeString(acceptTime);
            dest.writeString(createTime);
            dest.writeString(term);
            dest.writeString(amount);
            dest.writeString(termAmount);
            dest.writeString(deductAmount);
            dest.writeString(dealAmount);
            dest.writeString(writeOffAmount);
            dest.writeString(policyName);
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android finds this static field by name when unparceling, so it must stay public, static
         * and named CREATOR.
         */
        public static final Creator<LoanListBean> CREATOR = new Creator<LoanListBean>() {
            @Override
            public LoanListBean createFromParcel(Parcel in) {
                return new LoanListBean(in);
            }

            @Override
            public LoanListBean[] newArray(int size) {
                // Only allocates the array; its slots stay null until the framework fills them.
                return new LoanListBean[size];
            }
        };

        public String getLoanId() {
            return loanId;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }

        public int getToAgentId() {
            return toAgentId;
        }

        public void setToAgentId(int toAgentId) {
            this.toAgentId = toAgentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        /**
         * Raw int code; values the formatter doesn't know are passed through unchanged.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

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

        public String getTermAmount() {
            return termAmount;
        }

        public void setTermAmount(String termAmount) {
            this.termAmount = termAmount;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public String getDealAmount() {
            return dealAmount;
        }

        public void setDealAmount(String dealAmount) {
            this.dealAmount = dealAmount;
        }

        public String getWriteOffAmount() {
            return writeOffAmount;
        }

        public void setWriteOffAmount(String writeOffAmount) {
            this.writeOffAmount = writeOffAmount;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }
    }
}
