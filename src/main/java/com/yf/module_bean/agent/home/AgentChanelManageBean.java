/*
 * Holds one page of channel records with paging counters, a PARAM object and a debit card fee
 * object. Each Chanel record is Parcelable: writeToParcel writes all twenty fields and the Parcel
 * constructor reads them back in the same order, so a record can be passed between Android
 * components. The outer bean is not Parcelable; only single Chanel records travel through a
 * Parcel.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.yf.module_bean.publicbean.PageBean;

import java.util.List;

public class AgentChanelManageBean {

    /**
     * Separate counters are kept for count, total, pages and sizes; nothing here derives one from
     * another or checks that they agree.
     */
    public int count;
    public int total;
    public int pages;
    public int pageNum;
    public int pageSize;
    public int sizes;
    /**
     * Has no getter or setter, so it is reached only through the public field.
     */
    public PageBean PARAM;
    public AgentDebitCardFeeBean agentDebitCardFee;
    public List<Chanel> list;

    public AgentDebitCardFeeBean getAgentDebitCardFee() {
        return agentDebitCardFee;
    }

    public int getCount() {
        return count;
    }

    public List<Chanel> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getSizes() {
        return sizes;
    }

    public int getTotal() {
        return total;
    }

    public void setAgentDebitCardFee(AgentDebitCardFeeBean agentDebitCardFee) {
        this.agentDebitCardFee = agentDebitCardFee;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<Chanel> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSizes(int sizes) {
        this.sizes = sizes;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested rather than inner, which lets it declare the static CREATOR field Android
     * needs and lets instances exist without an outer AgentChanelManageBean.
     */
    public static class Chanel implements Parcelable{
        public String totalAmt;
        public int agentId;
        public int state;
        public int posNum;
        public int channelNum;
        public int isDeduct;
        public int authState;
        public String createTime;
        public String realName;
        public String mobile;
        public int agentLevel;
        //总活跃数
        public int actNum;

        //分红比例
        public double txnRate;
        /**
         * The rates are doubles and go through writeDouble and readDouble, so their full precision
         * survives a Parcel round trip.
         */
        public double activationRate;
        public double vipRate;
        public double activityRate;
        /**
         * Stored as a string, unlike the numeric rates above.
         */
        public String minAccountFee;
        public int totalNum;
        public  String isPolicy;
        public String agentName;

        /**
         * This is the only constructor, and it reads fields in exactly the order writeToParcel
         * writes them: ints, strings and doubles are not tagged in a Parcel, so any mismatch
         * shifts every later read. For example, adding a writeInt before createTime without a
         * matching readInt makes the constructor read that int where it expects the createTime
         * string. Null strings survive, since Parcel's writeString accepts null and readString
         * returns it.
         */
        public Chanel(Parcel parcel){
            isDeduct = parcel.readInt();
            agentId = parcel.readInt();
            createTime = parcel.readString();
            mobile = parcel.readString();
            posNum = parcel.readInt();
            realName = parcel.readString();
            totalAmt = parcel.readString();
            actNum = parcel.readInt();
            isPolicy = parcel.readString();
            agentName = parcel.readString();
            authState = parcel.readInt();
            txnRate = parcel.readDouble();
            activationRate = parcel.readDouble();
            vipRate = parcel.readDouble();
            activityRate = parcel.readDouble();
            state = parcel.readInt();
            channelNum = parcel.readInt();
            agentLevel = parcel.readInt();
            minAccountFee = parcel.readString();
            totalNum = parcel.readInt();

        }

        /**
         * Android finds this public static field by name when rebuilding a Chanel;
         * createFromParcel hands the Parcel to the constructor above, and newArray gives an array
         * of the requested size whose slots are all null.
         */
        public static final Creator<Chanel> CREATOR = new Creator<Chanel>() {
            @Override
            public Chanel createFromParcel(Parcel in) {
                return new Chanel(in);
            }

            @Override
            public Chanel[] newArray(int size) {
                return new Chanel[size];
            }
        };

        /**
         * Returns the same shared CREATOR instance on every call.
         */
        public static Creator<Chanel> getCREATOR() {
            return CREATOR;
        }

        public int getActNum() {
            return actNum;
        }

        public double getActivationRate() {
            return activationRate;
        }

        public double getActivityRate() {
            return activityRate;
        }

        public int getAgentId() {
            return agentId;
        }

        public int getAgentLevel() {
            return agentLevel;
        }

        public int getAuthState() {
            return authState;
        }

        public int getChannelNum() {
            return channelNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsDeduct() {
            return isDeduct;
        }

        public String getIsPolicy() {
            return isPolicy;
        }

        public String getMobile() {
            return mobile;
        }

        public int getPosNum() {
            return posNum;
        }

        public String getRealName() {
            return realName;
        }

        public int getState() {
            return state;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public double getTxnRate() {
            return txnRate;
        }

        public double getVipRate() {
            return vipRate;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setActNum(int actNum) {
            this.actNum = actNum;
        }

        public void setActivationRate(double activationRate) {
            this.activationRate = activationRate;
        }

        public void setActivityRate(double activityRate) {
            this.activityRate = activityRate;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public void setAgentLevel(int agentLevel) {
            this.agentLevel = agentLevel;
        }

        public void setAuthState(int authState) {
            this.authState = authState;
        }

        public void setChannelNum(int channelNum) {
            this.channelNum = channelNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIsDeduct(int isDeduct) {
            this.isDeduct = isDeduct;
        }

        public void setIsPolicy(String isPolicy) {
            this.isPolicy = isPolicy;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPosNum(int posNum) {
            this.posNum = posNum;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public void setTxnRate(double txnRate) {
            this.txnRate = txnRate;
        }

        public void setVipRate(double vipRate) {
            this.vipRate = vipRate;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentName() {
            return agentName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(isDeduct);
            dest.writeInt(agentId);
            dest.writeString(createTime);
            dest.writeString(mobile);
            dest.writeInt(posNum);
            dest.writeString(realName);
            dest.writeString(totalAmt);
            dest.writeInt(actNum);
            dest.writeString(isPolicy);
            dest.writeString(agentName);
            dest.writeInt(authState);
            dest.writeDouble(txnRate);
            dest.writeDouble(activationRate);
            dest.writeDouble(vipRate);
            dest.writeDouble(activityRate);
            dest.writeInt(state);
            dest.writeInt(channelNum);
            dest.writeInt(agentLevel);
            dest.writeString(minAccountFee);
            dest.writeInt(totalNum);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }
    }
}
