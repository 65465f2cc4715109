/*
 * Holds one page of terminal transfer orders: a PageBean with paging values and a list of Loan
 * rows. Loan parcels itself by hand, writing six strings and one int in a fixed order that
 * createFromParcel reads back into a fresh Loan, so a row can travel in an Intent or Bundle. The
 * outer bean is not Parcelable.
 */
package com.yf.module_bean.agent.home;

import com.yf.module_bean.publicbean.PageBean;
import java.util.List;

/** Body of api_035: terminal transfer orders (回款政策/划拨单). */
public class AgentTerminalHKZYBean {
    /** M = current page, TP = page count. */
    public PageBean PARAM;

    public List<Loan> loanList;

    public PageBean getPARAM() {
        return PARAM;
    }

    public void setPARAM(PageBean PARAM) {
        this.PARAM = PARAM;
    }

    public List<Loan> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<Loan> loanList) {
        this.loanList = loanList;
    }

    /** Parcelable: the receipt list hands the tapped row to the order detail screen. */
    public static class Loan implements android.os.Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them: orderNo, createTime,
         * state, agentName, toAgentName, amount, then num. A field added on one side only would
         * shift every later read.
         */
        public static final Creator<Loan> CREATOR = new Creator<Loan>() {
            @Override
            public Loan createFromParcel(android.os.Parcel in) {
                // Loan has no Parcel constructor, so this uses the default constructor and assigns
                // the public fields directly.
                Loan loan = new Loan();
                loan.orderNo = in.readString();
                loan.createTime = in.readString();
                loan.state = in.readString();
                loan.agentName = in.readString();
                loan.toAgentName = in.readString();
                loan.amount = in.readString();
                loan.num = in.readInt();
                return loan;
            }

            @Override
            public Loan[] newArray(int size) {
                return new Loan[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because no field is a file descriptor.
            return 0;
        }

        /**
         * state is written with writeString because it is a String here; if its type changes, the
         * matching read in CREATOR must change too.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(orderNo);
            dest.writeString(createTime);
            dest.writeString(state);
            dest.writeString(agentName);
            dest.writeString(toAgentName);
            dest.writeString(amount);
            // The only int, written last, so it must be read last with readInt.
            dest.writeInt(num);
        }

        public String orderNo;

        public String createTime;

        /** Compared as a string; "2" is shown blue. */
        public String state;

        public String agentName;

        public String toAgentName;

        public String amount;

        public int num;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getToAgentName() {
            return toAgentName;
        }

        public void setToAgentName(String toAgentName) {
            this.toAgentName = toAgentName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
