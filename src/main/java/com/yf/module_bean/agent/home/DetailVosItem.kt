/*
 * Holds one agent's summary figures (name, id, mobile, current trade amount and total profit) and
 * implements Parcelable so an item can be put into an Android Parcel and recreated from it.
 */
package com.yf.module_bean.agent.home

import android.os.Parcel
import android.os.Parcelable

class DetailVosItem() : Parcelable {
    /**
     * 代理商名称
     */
    var agentName: String? = null

    /**
     * 当前交易量
     */
    var tradeSumAmt: String? = null

    /**
     * 累计分润总额
     */
    var prifitSumAmt: String? = null

    /**
     * 代理商Id
     */
    var agentId: String? = null

    var mobile: String? = null

    /**
     * Reads nothing from the parcel and only delegates to the empty constructor, so an item
     * recreated through CREATOR has every field null.
     */
    constructor(parcel: Parcel) : this()

    /**
     * Writes nothing to the parcel, matching the constructor above, which reads nothing back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 不写入任何字段
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this Parcelable.Creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<DetailVosItem> {
        override fun createFromParcel(parcel: Parcel): DetailVosItem {
            return DetailVosItem(parcel)
        }

        override fun newArray(size: Int): Array<DetailVosItem?> {
            return arrayOfNulls(size)
        }
    }
}
