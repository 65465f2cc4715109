/*
 * Wraps a list of AgentDeduct records so it can be passed through a Parcel, for example in a
 * Bundle or Intent. writeToParcel stores the list as a typed list, and the Parcel constructor
 * rebuilds it with createTypedArrayList.
 */
package com.yf.module_bean.agent

import android.os.Parcel
import android.os.Parcelable
import com.yf.module_bean.agent.mine.AgentDeduct

/**
 * 代理商台账查看
 */
class AgentDeductBean() : Parcelable {
    var agentDeductLogList: List<AgentDeduct>? = null

    constructor(parcel: Parcel) : this() {
        // The read order matches writeToParcel's single write. A list that was null when written
        // comes back as null.
        agentDeductLogList = parcel.createTypedArrayList(AgentDeduct)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(agentDeductLogList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery can find the creator as a static field.
     */
    companion object CREATOR : Parcelable.Creator<AgentDeductBean> {
        override fun createFromParcel(parcel: Parcel): AgentDeductBean {
            return AgentDeductBean(parcel)
        }

        override fun newArray(size: Int): Array<AgentDeductBean?> {
            return arrayOfNulls(size)
        }
    }
}
