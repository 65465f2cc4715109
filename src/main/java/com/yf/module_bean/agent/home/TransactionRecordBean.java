/*
 * Holds a transaction record: a total amount, a block of four integer parameters and a list of
 * order entries, each order carrying many nullable fields. The outer record and each order
 * implement Android's Parcelable so they can be passed between components in a Parcel. Writing the
 * record hands the list to Parcel.writeTypedList, which calls OrderInfo.writeToParcel for each
 * entry. Reading goes through CREATOR, the Parcel constructor, createTypedArrayList and
 * OrderInfo.CREATOR. Each OrderInfo read must consume exactly what its write produced, field by
 * field in the same order, or every later field and every later order in the same Parcel is
 * misread.
 */
package com.yf.module_bean.agent.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 交易记录
 */

public class TransactionRecordBean implements Parcelable {

    /**
     * Set through setPARAM or the public field; PARAMBean is not Parcelable and writeToParcel
     * skips it, so an instance rebuilt from a Parcel has PARAM null.
     */
    public PARAMBean PARAM;
    /**
     * Primitive long, so it defaults to 0 rather than null; writeToParcel also skips it, so a
     * rebuilt instance reads 0 even if the sender held, say, 5000.
     */
    public long txnAmountSum;
    /**
     * May be null: writeTypedList writes a null list as a -1 count and createTypedArrayList turns
     * that back into null, while an empty list comes back as an empty ArrayList.
     */
    public List<OrderInfo> orderList;

    // Only the order list is carried across a parcel
    public TransactionRecordBean(Parcel in) {
        // createTypedArrayList reads the count written by writeTypedList, then a per-element
        // marker and each entry through OrderInfo.CREATOR, so this line must stay paired with the
        // writeTypedList call in writeToParcel.
        orderList = in.createTypedArrayList(OrderInfo.CREATOR);
    }


    public List<OrderInfo> getOrderList() {
        return orderList;
    }

    public PARAMBean getPARAM() {
        return PARAM;
    }

    public long getTxnAmountSum() {
        return txnAmountSum;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show up here and in
     * what writeToParcel sends.
     */
    public void setOrderList(List<OrderInfo> orderList) {
        this.orderList = orderList;
    }

    public void setPARAM(PARAMBean PARAM) {
        this.PARAM = PARAM;
    }

    public void setTxnAmountSum(long txnAmountSum) {
        this.txnAmountSum = txnAmountSum;
    }

    /**
     * Android looks up this public static final field by the name CREATOR when rebuilding the
     * record from a Parcel or Intent extra, so it must keep that name and modifiers.
     */
    public static final Creator<TransactionRecordBean> CREATOR = new Creator<TransactionRecordBean>() {
        @Override
        public TransactionRecordBean createFromParcel(Parcel in) {
            // Reads from the Parcel's current position, so the bytes there must start where a
            // matching writeToParcel began.
            return new TransactionRecordBean(in);
        }

        @Override
        public TransactionRecordBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the caller fills it.
            return new TransactionRecordBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors; neither this record nor its orders
        // write any.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count, then for each order a marker of 1 followed by its fields, or 0
        // for a null element; PARAM and txnAmountSum are not written.
        dest.writeTypedList(orderList);
    }

    /**
     * Plain holder of four ints, M, N, T and TP, each 0 until set; it is not Parcelable and plays
     * no part in the Parcel layout.
     */
    public static class PARAMBean {

        public int M;
        public int N;
        public int T;
        public int TP;

        public int getM() {
            return M;
        }

        public int getN() {
            return N;
        }

        public int getT() {
            return T;
        }

        public int getTP() {
            return TP;
        }

        public void setM(int M) {
            this.M = M;
        }

        public void setN(int N) {
            this.N = N;
        }

        public void setT(int T) {
            this.T = T;
        }

        public void setTP(int TP) {
            this.TP = TP;
        }
    }

    /**
     * One order entry whose Parcel layout is its fields in declaration order: boxed numbers get a
     * flag byte and a value only when present, while Strings go through writeString, which carries
     * null on its own.
     */
    public static class OrderInfo implements Parcelable {

        /**
         * Boxed types keep an absent value as null instead of 0; unboxing one of these in
         * arithmetic throws NullPointerException when it is null.
         */
        public Long orderTxnId;
        public String orderNo;
        public String customerOrder;
        public String refBizType;
        public Integer refBizNo;
        public Integer txnType;
        public Integer txnPayCardType;
        public String txnShortCardNo;
        public String txnQrCode;
        /**
         * txnAmount and txnSelAmt are Long while the fee fields are Integer; the read and write
         * calls follow these types, so changing a type here means changing the matching readX and
         * writeX calls too.
         */
        public Long txnAmount;
        public Integer txnFee;
        /**
         * Stored as Double and sent with writeDouble, which keeps the full 64-bit value, so a rate
         * of 0.006 comes back as the same double.
         */
        public Double txnRate;
        public Integer txnWithrarwFee;
        public Integer sumTxnFee;
        public Long txnSelAmt;
        public String txnSelDate;
        public Integer txnState;
        public Integer txnClState;
        public Integer couponFee;
        public Double couponFeeRate;
        public Integer couponWithdrawFee;
        public Long payeeAgentId;
        public Integer payeeAgentCode;
        public Long payeeCustomerId;
        public String payeeMobile;
        public Long payeeTopAgentId;
        public Integer payeeType;
        public String payeeCardId;
        public String deviceId;
        public String longitude;
        public String latitude;
        public String sn;
        public Long channelId;
        public String channelPartyType;
        public String channelPartyMcc;
        public String channelPartyId;
        public String customerName;
        public String createTime;
        public String operator;
        public String operationTime;
        public String filterPayeeCardId;
        public String settleType;
        public String txnTypeEnum;
        public String simFlag;

        // Nullable numbers are preceded by a presence byte (0 = null)
        public OrderInfo(Parcel in) {
            // Example: for orderTxnId = 42 the writer sent byte 1 then long 42, so this reads 1
            // and then the long; for null it sent only byte 0 and no long is read.
            if (in.readByte() == 0) {
                orderTxnId = null;
            } else {
                orderTxnId = in.readLong();
            }
            // Strings need no flag byte because readString returns null where writeString was
            // given null.
            orderNo = in.readString();
            customerOrder = in.readString();
            refBizType = in.readString();
            // Each block here mirrors the block at the same position in writeToParcel; reading an
            // int where a long was written, or skipping a flag, shifts every later field.
            if (in.readByte() == 0) {
                refBizNo = null;
            } else {
                refBizNo = in.readInt();
            }
            if (in.readByte() == 0) {
                txnType = null;
            } else {
                txnType = in.readInt();
            }
            if (in.readByte() == 0) {
                txnPayCardType = null;
            } else {
                txnPayCardType = in.readInt();
            }
            txnShortCardNo = in.readString();
            txnQrCode = in.readString();
            // txnAmount uses readLong to match writeLong; reading it with readInt would consume
            // only part of the eight bytes and misalign every read that follows.
            if (in.readByte() == 0) {
                txnAmount = null;
            } else {
                txnAmount = in.readLong();
            }
            if (in.readByte() == 0) {
                txnFee = null;
            } else {
                txnFee = in.readInt();
            }
            if (in.readByte() == 0) {
                // readDouble pairs with writeDouble for txnRate; couponFeeRate further down
                // follows the same pairing.
                txnRate = null;
            } else {
                txnRate = in.readDouble();
            }
            if (in.readByte() == 0) {
                txnWithrarwFee = null;
            } else {
                txnWithrarwFee = in.readInt();
            }
            if (in.readByte() == 0) {
                sumTxnFee = null;
            } else {
                sumTxnFee = in.readInt();
            }
            if (in.readByte() == 0) {
                txnSelAmt = null;
            } else {
                txnSelAmt = in.readLong();
            }
            // txnSelDate sits between the txnSelAmt and txnState blocks, the same spot it holds in
            // writeToParcel.
            txnSelDate = in.readString();
            if (in.readByte() == 0) {
                txnState = null;
            } else {
                txnState = in.readInt();
            }
            if (in.readByte() == 0) {
                txnClState = null;
            } else {
                txnClState = in.readInt();
            }
            if (in.readByte() == 0) {
                couponFee = null;
            } else {
                couponFee = in.readInt();
            }
            if (in.readByte() == 0) {
                couponFeeRate = null;
            } else {
                couponFeeRate = in.readDouble();
            }
            if (in.readByte() == 0) {
                couponWithdrawFee = null;
            } else {
                couponWithdrawFee = in.readInt();
            }
            // payeeAgentId, payeeCustomerId and payeeTopAgentId are longs while payeeAgentCode and
            // payeeType are ints; each read width must match the width written for that field.
            if (in.readByte() == 0) {
                payeeAgentId = null;
            } else {
                payeeAgentId = in.readLong();
            }
            if (in.readByte() == 0) {
                payeeAgentCode = null;
            } else {
                payeeAgentCode = in.readInt();
            }
            if (in.readByte() == 0) {
                payeeCustomerId = null;
            } else {
                payeeCustomerId = in.readLong();
            }
            payeeMobile = in.readString();
            if (in.readByte() == 0) {
                payeeTopAgentId = null;
            } else {
                payeeTopAgentId = in.readLong();
            }
            if (in.readByte() == 0) {
                payeeType = null;
            } else {
                payeeType = in.readInt();
            }
            // Five Strings in a row, payeeCardId, deviceId, longitude, latitude and sn; longitude
            // and latitude are kept as text, so they are read back unparsed.
            payeeCardId = in.readString();
            deviceId = in.readString();
            longitude = in.readString();
            latitude = in.readString();
            sn = in.readString();
            // channelId is the last nullable number; every field read after it is a String.
            if (in.readByte() == 0) {
                channelId = null;
            } else {
                channelId = in.readLong();
            }
            channelPartyType = in.readString();
            channelPartyMcc = in.readString();
            channelPartyId = in.readString();
            customerName = in.readString();
            createTime = in.readString();
            operator = in.readString();
            operationTime = in.readString();
            filterPayeeCardId = in.readString();
            settleType = in.readString();
            txnTypeEnum = in.readString();
            // simFlag is read last, so the Parcel position after this line is where
            // createTypedArrayList continues with the next entry's marker.
            simFlag = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer constructor, and by any caller reading a
         * single OrderInfo from a Parcel.
         */
        public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
            @Override
            public OrderInfo createFromParcel(Parcel in) {
                return new OrderInfo(in);
            }

            @Override
            public OrderInfo[] newArray(int size) {
                // Array slots start as null.
                return new OrderInfo[size];
            }
        };

        /**
         * Returns the shared CREATOR, the same object passed to createTypedArrayList in the outer
         * constructor.
         */
        public static Creator<OrderInfo> getCREATOR() {
            return CREATOR;
        }

        /**
         * The getters and setters below read and write the public fields directly with no checks,
         * so null stays null and any value is accepted.
         */
        public Long getChannelId() {
            return channelId;
        }

        public String getChannelPartyId() {
            return channelPartyId;
        }

        public String getChannelPartyMcc() {
            return channelPartyMcc;
        }

        public String getChannelPartyType() {
            return channelPartyType;
        }

        public Integer getCouponFee() {
            return couponFee;
        }

        public Double getCouponFeeRate() {
            return couponFeeRate;
        }

        public Integer getCouponWithdrawFee() {
            return couponWithdrawFee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerOrder() {
            return customerOrder;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getFilterPayeeCardId() {
            return filterPayeeCardId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOperationTime() {
            return operationTime;
        }

        public String getOperator() {
            return operator;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public Long getOrderTxnId() {
            return orderTxnId;
        }

        public Integer getPayeeAgentCode() {
            return payeeAgentCode;
        }

        public Long getPayeeAgentId() {
            return payeeAgentId;
        }

        public String getPayeeCardId() {
            return payeeCardId;
        }

        public Long getPayeeCustomerId() {
            return payeeCustomerId;
        }

        public String getPayeeMobile() {
            return payeeMobile;
        }

        public Long getPayeeTopAgentId() {
            return payeeTopAgentId;
        }

        public Integer getPayeeType() {
            return payeeType;
        }

        public Integer getRefBizNo() {
            return refBizNo;
        }

        public String getRefBizType() {
            return refBizType;
        }

        public String getSettleType() {
            return settleType;
        }

        public String getSimFlag() {
            return simFlag;
        }

        public String getSn() {
            return sn;
        }

        public Integer getSumTxnFee() {
            return sumTxnFee;
        }

        public Long getTxnAmount() {
            return txnAmount;
        }

        public Integer getTxnClState() {
            return txnClState;
        }

        public Integer getTxnFee() {
            return txnFee;
        }

        public Integer getTxnPayCardType() {
            return txnPayCardType;
        }

        public String getTxnQrCode() {
            return txnQrCode;
        }

        public Double getTxnRate() {
            return txnRate;
        }

        public Long getTxnSelAmt() {
            return txnSelAmt;
        }

        public String getTxnSelDate() {
            return txnSelDate;
        }

        public String getTxnShortCardNo() {
            return txnShortCardNo;
        }

        public Integer getTxnState() {
            return txnState;
        }

        public Integer getTxnType() {
            return txnType;
        }

        public String getTxnTypeEnum() {
            return txnTypeEnum;
        }

        public Integer getTxnWithrarwFee() {
            return txnWithrarwFee;
        }

        /**
         * Setting a numeric field to null makes the next writeToParcel emit a 0 flag byte and no
         * value for it.
         */
        public void setChannelId(Long channelId) {
            this.channelId = channelId;
        }

        public void setChannelPartyId(String channelPartyId) {
            this.channelPartyId = channelPartyId;
        }

        public void setChannelPartyMcc(String channelPartyMcc) {
            this.channelPartyMcc = channelPartyMcc;
        }

        public void setChannelPartyType(String channelPartyType) {
            this.channelPartyType = channelPartyType;
        }

        public void setCouponFee(Integer couponFee) {
            this.couponFee = couponFee;
        }

        public void setCouponFeeRate(Double couponFeeRate) {
            this.couponFeeRate = couponFeeRate;
        }

        public void setCouponWithdrawFee(Integer couponWithdrawFee) {
            this.couponWithdrawFee = couponWithdrawFee;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerOrder(String customerOrder) {
            this.customerOrder = customerOrder;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setFilterPayeeCardId(String filterPayeeCardId) {
            this.filterPayeeCardId = filterPayeeCardId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOperationTime(String operationTime) {
            this.operationTime = operationTime;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTxnId(Long orderTxnId) {
            this.orderTxnId = orderTxnId;
        }

        public void setPayeeAgentCode(Integer payeeAgentCode) {
            this.payeeAgentCode = payeeAgentCode;
        }

        public void setPayeeAgentId(Long payeeAgentId) {
            this.payeeAgentId = payeeAgentId;
        }

        public void setPayeeCardId(String payeeCardId) {
            this.payeeCardId = payeeCardId;
        }

        public void setPayeeCustomerId(Long payeeCustomerId) {
            this.payeeCustomerId = payeeCustomerId;
        }

        public void setPayeeMobile(String payeeMobile) {
            this.payeeMobile = payeeMobile;
        }

        public void setPayeeTopAgentId(Long payeeTopAgentId) {
            this.payeeTopAgentId = payeeTopAgentId;
        }

        public void setPayeeType(Integer payeeType) {
            this.payeeType = payeeType;
        }

        public void setRefBizNo(Integer refBizNo) {
            this.refBizNo = refBizNo;
        }

        public void setRefBizType(String refBizType) {
            this.refBizType = refBizType;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public void setSimFlag(String simFlag) {
            this.simFlag = simFlag;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSumTxnFee(Integer sumTxnFee) {
            this.sumTxnFee = sumTxnFee;
        }

        public void setTxnAmount(Long txnAmount) {
            this.txnAmount = txnAmount;
        }

        public void setTxnClState(Integer txnClState) {
            this.txnClState = txnClState;
        }

        public void setTxnFee(Integer txnFee) {
            this.txnFee = txnFee;
        }

        public void setTxnPayCardType(Integer txnPayCardType) {
            this.txnPayCardType = txnPayCardType;
        }

        public void setTxnQrCode(String txnQrCode) {
            this.txnQrCode = txnQrCode;
        }

        public void setTxnRate(Double txnRate) {
            this.txnRate = txnRate;
        }

        public void setTxnSelAmt(Long txnSelAmt) {
            this.txnSelAmt = txnSelAmt;
        }

        public void setTxnSelDate(String txnSelDate) {
            this.txnSelDate = txnSelDate;
        }

        public void setTxnShortCardNo(String txnShortCardNo) {
            this.txnShortCardNo = txnShortCardNo;
        }

        public void setTxnState(Integer txnState) {
            this.txnState = txnState;
        }

        public void setTxnType(Integer txnType) {
            this.txnType = txnType;
        }

        public void setTxnTypeEnum(String txnTypeEnum) {
            this.txnTypeEnum = txnTypeEnum;
        }

        public void setTxnWithrarwFee(Integer txnWithrarwFee) {
            this.txnWithrarwFee = txnWithrarwFee;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so zero.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The null check must come before writeLong, because writeLong takes a primitive and
            // unboxing a null Long would throw NullPointerException.
            if (orderTxnId == null) {
                dest.writeByte((byte) 0);
            } else {
                // The constructor only tests the flag for 0, so any nonzero byte would read as
                // present; this side always writes 1.
                dest.writeByte((byte) 1);
                dest.writeLong(orderTxnId);
            }
            // writeString handles null itself, so Strings are written without a flag byte.
            dest.writeString(orderNo);
            dest.writeString(customerOrder);
            dest.writeString(refBizType);
            if (refBizNo == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(refBizNo);
            }
            if (txnType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(txnType);
            }
            if (txnPayCardType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(txnPayCardType);
            }
            dest.writeString(txnShortCardNo);
            dest.writeString(txnQrCode);
            // Written as a long to match readLong in the constructor.
            if (txnAmount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(txnAmount);
            }
            if (txnFee == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(txnFee);
            }
            // txnRate is written with writeDouble; its slot must stay paired with readDouble on
            // the reading side.
            if (txnRate == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(txnRate);
            }
            if (txnWithrarwFee == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(txnWithrarwFee);
            }
            if (sumTxnFee == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(sumTxnFee);
            }
            if (txnSelAmt == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(txnSelAmt);
            }
            // Same position as in the constructor: after txnSelAmt and before txnState.
            dest.writeString(txnSelDate);
            if (txnState == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(txnState);
            }
            if (txnClState == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(txnClState);
            }
            if (couponFee == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(couponFee);
            }
            // Like txnRate, couponFeeRate is a Double and uses writeDouble.
            if (couponFeeRate == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(couponFeeRate);
            }
            if (couponWithdrawFee == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(couponWithdrawFee);
            }
            if (payeeAgentId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(payeeAgentId);
            }
            if (payeeAgentCode == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(payeeAgentCode);
            }
            if (payeeCustomerId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(payeeCustomerId);
            }
            // payeeMobile is written between the payeeCustomerId and payeeTopAgentId blocks;
            // moving it here without moving its read would shift every read after it.
            dest.writeString(payeeMobile);
            if (payeeTopAgentId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(payeeTopAgentId);
            }
            if (payeeType == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(payeeType);
            }
            dest.writeString(payeeCardId);
            dest.writeString(deviceId);
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeString(sn);
            // After this block only Strings remain, written in the same order the constructor
            // reads them.
            if (channelId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(channelId);
            }
            dest.writeString(channelPartyType);
            dest.writeString(channelPartyMcc);
            dest.writeString(channelPartyId);
            dest.writeString(customerName);
            dest.writeString(createTime);
            dest.writeString(operator);
            dest.writeString(operationTime);
            dest.writeString(filterPayeeCardId);
            dest.writeString(settleType);
            dest.writeString(txnTypeEnum);
            // simFlag is the last value written; a new field has to be added at the same point in
            // both this method and the constructor.
            dest.writeString(simFlag);
        }
    }
}
