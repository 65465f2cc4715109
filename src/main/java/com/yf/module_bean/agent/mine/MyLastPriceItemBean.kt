/*
 * Carries one price item as a Parcelable; the parcel constructor reads the seven fields in exactly
 * the order writeToParcel writes them, so adding a field means changing both.
 */
package com.yf.module_bean.agent.mine

import android.os.Parcel
import android.os.Parcelable

class MyLastPriceItemBean() : Parcelable {

    var name: String? = null
    var agentRate: String? = null
    var agentFee: String? = null
    var adolesceRate: String? = null
    /**
     * Written with writeInt, so unlike the nullable strings it always round-trips as a number, 0
     * by default.
     */
    var isBystages: Int = 0
    var policyId: Int = 0
    var policyName: String? = null

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        agentRate = parcel.readString()
        agentFee = parcel.readString()
        adolesceRate = parcel.readString()
        isBystages = parcel.readInt()
        policyId = parcel.readInt()
        policyName = parcel.readString()
    }

    /**
     * The parcel parameter is nullable; when it is null, the safe calls skip every write.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(name)
        parcel?.writeString(agentRate)
        parcel?.writeString(agentFee)
        parcel?.writeString(adolesceRate)
        parcel?.writeInt(isBystages)
        parcel?.writeInt(policyId)
        parcel?.writeString(policyName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyLastPriceItemBean> {
        override fun createFromParcel(parcel: Parcel): MyLastPriceItemBean {
            return MyLastPriceItemBean(parcel)
        }

        override fun newArray(size: Int): Array<MyLastPriceItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
