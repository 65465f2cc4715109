/*
 * Carries one withdraw record with all fields nullable, and makes it Parcelable so it can be
 * passed between Android components. The Parcel constructor and writeToParcel must handle the
 * fields in the same order and with matching read and write calls, because a Parcel is read back
 * in sequence. The CREATOR companion sends unparceling through that constructor.
 */
package com.yf.module_bean.agent.home

import android.os.Parcel
import android.os.Parcelable

class WithDrawItem() :Parcelable{
    var withdrawId: Int? = null
    var agentId: Int? = null
    var amount: Int? = null
    var fee: Int? = null
    var actualAmount: Int? = null
    var cardNo: String? = null
    var orderNo: String? = null
    var state: Int? = null
    var record: String? = null
    var createTime: String? = null
    var notifyTime: String? = null
    var accountTypeColor: String? = null
    var withdrawTypeVal: String? = null
    var commissionAmount: Int? = null
    var cashbackAmount: Int? = null
    var txnAmount: Int? = null
    constructor(parcel: Parcel) : this() {
        // readValue gives back null for a null Int that was written, and the safe cast turns any
        // non-Int value into null instead of throwing.
        withdrawId = parcel.readValue(Int::class.java.classLoader) as? Int
        agentId = parcel.readValue(Int::class.java.classLoader) as? Int
        amount = parcel.readValue(Int::class.java.classLoader) as? Int
        fee = parcel.readValue(Int::class.java.classLoader) as? Int
        actualAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        // Strings use readString to match writeString below; changing only one side would misalign
        // every later field.
        cardNo = parcel.readString()
        orderNo = parcel.readString()
        state = parcel.readValue(Int::class.java.classLoader) as? Int
        record = parcel.readString()
        createTime = parcel.readString()
        notifyTime = parcel.readString()
        accountTypeColor = parcel.readString()
        withdrawTypeVal = parcel.readString()
        commissionAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        cashbackAmount = parcel.readValue(Int::class.java.classLoader) as? Int
        txnAmount = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Writes the fields in exactly the constructor's read order, so a new field must go in the
     * same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(withdrawId)
        parcel.writeValue(agentId)
        parcel.writeValue(amount)
        parcel.writeValue(fee)
        parcel.writeValue(actualAmount)
        parcel.writeString(cardNo)
        parcel.writeString(orderNo)
        parcel.writeValue(state)
        parcel.writeString(record)
        parcel.writeString(createTime)
        parcel.writeString(notifyTime)
        parcel.writeString(accountTypeColor)
        parcel.writeString(withdrawTypeVal)
        parcel.writeValue(commissionAmount)
        parcel.writeValue(cashbackAmount)
        parcel.writeValue(txnAmount)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithDrawItem> {
        override fun createFromParcel(parcel: Parcel): WithDrawItem {
            return WithDrawItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the caller to fill.
         */
        override fun newArray(size: Int): Array<WithDrawItem?> {
            return arrayOfNulls(size)
        }
    }
}
