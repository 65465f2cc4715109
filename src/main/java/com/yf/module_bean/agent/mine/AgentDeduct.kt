/*
 * Holds one deduction setting and lets it pass between Android components as a Parcelable; the
 * parcel constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.yf.module_bean.agent.mine

import android.os.Parcel
import android.os.Parcelable

class AgentDeduct() : Parcelable{
    var txnRate: String? = null  //扣款交易类型

    var activationRate: String? = null //扣款激活时间

    var vipRate: String? = null   //扣款商户最低入网

    var activityRate: String? = null //扣款活动奖励时间

    var operationTime: String? = null //操作时间

    /**
     * Defaults to 1 (on), so a newly built object counts as enabled until it is set otherwise.
     */
    var state: Int? = 1  //操作状态 0=关闭  1=开启

    var deductType: Int? = null //扣款类型 1=顶部扣款  2=底部扣款


    constructor(parcel: Parcel) : this() {
        txnRate = parcel.readString()
        activationRate = parcel.readString()
        vipRate = parcel.readString()
        activityRate = parcel.readString()
        operationTime = parcel.readString()
        // writeValue keeps a null, so state can read back as null even though its default is 1.
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        deductType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(txnRate)
        parcel.writeString(activationRate)
        parcel.writeString(vipRate)
        parcel.writeString(activityRate)
        parcel.writeString(operationTime)
        parcel.writeValue(state)
        parcel.writeValue(deductType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AgentDeduct> {
        override fun createFromParcel(parcel: Parcel): AgentDeduct {
            return AgentDeduct(parcel)
        }

        override fun newArray(size: Int): Array<AgentDeduct?> {
            return arrayOfNulls(size)
        }
    }


}
