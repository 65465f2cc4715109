/*
 * Groups a customer's profile into one holder with four optional sections, and defines the section
 * beans so that each can be written to and rebuilt from an Android Parcel. In every bean,
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Each
 * CREATOR companion rebuilds an instance by calling that constructor. Strings go through
 * writeString and readString, which carry null. A nullable Int or Double is written as a presence
 * int followed by the value. A Boolean is written as a 0 or 1 int.
 */
package com.yf.module_bean.agent.home

import android.os.Parcel
import android.os.Parcelable

/**
 * Each section is nullable, so a missing section is just null. The data class gives equality and
 * copy over the four references. This outer holder does not implement Parcelable; only the nested
 * beans do.
 */
data class CustomerInfoData(
    var baseInfo: BasicInfoBean?,
    var rateInfo: RateInfoBean?,
    var cardInfo: SettleInfoBean?,
    var terminalInfo: TerminalInfoBean?
){

    data class BasicInfoBean(
        var realName: String?,
        var idCard: String?,
        var expiryDateBegin: String?,
        var expiryDateEnd: String?,
        var mobile: String?
    ): Parcelable {
        /**
         * Reads five strings in exactly the order writeToParcel writes them. A string written as
         * null reads back as null, so every nullable field round-trips unchanged.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Adding, removing or reordering a field here requires the same change in the Parcel
         * constructor. Otherwise later fields are read from the wrong slots.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(realName)
            parcel.writeString(idCard)
            parcel.writeString(expiryDateBegin)
            parcel.writeString(expiryDateEnd)
            parcel.writeString(mobile)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the static CREATOR field to rebuild instances from a Parcel. Naming the
         * companion CREATOR exposes it under that name.
         */
        companion object CREATOR : Parcelable.Creator<BasicInfoBean> {
            override fun createFromParcel(parcel: Parcel): BasicInfoBean {
                return BasicInfoBean(parcel)
            }

            /**
             * Returns an array of the requested size filled with nulls, for callers that unparcel
             * typed arrays.
             */
            override fun newArray(size: Int): Array<BasicInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the other beans this is a plain class, so equals and hashCode are identity-based
     * rather than field-based.
     */
    class LegalInfoBean(
        var realName: String?,
        var idCard: String?,
        var expiryDateBegin: String?,
        var expiryDateEnd: String?
    ): Parcelable {
        /**
         * Reads the four strings in the same order they are written below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(realName)
            parcel.writeString(idCard)
            parcel.writeString(expiryDateBegin)
            parcel.writeString(expiryDateEnd)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LegalInfoBean> {
            override fun createFromParcel(parcel: Parcel): LegalInfoBean {
                return LegalInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<LegalInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The defaults of "" for mercCity, mercProv and mercAreaName apply only when the class is
     * constructed in code with those arguments omitted. The Parcel constructor passes whatever was
     * read, so a null that was written comes back as null, not "".
     */
    data class BusinessInfoBean(
        var kposBusinessImgPath: String?,
        var businessImgPath: String?,
        var businessNo: String?,
        var businessBeginDate: String?,
        var businessEndDate: String?,
        var mercAddress: String?,
        var longTimeFlag: Boolean,
        var mercCity: String? = "",
        var mercProv: String? = "",
        var mercAreaName: String? = "",
        var mccCode: String?,
        var mccName: String?,
        var mercFullName: String?,
        var merShortName: String?,
        var mobile: String?
    ): Parcelable {
        /**
         * The seventh value is read as an int and turned into longTimeFlag. Any nonzero int gives
         * true: a written 1 becomes true and a written 0 becomes false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(kposBusinessImgPath)
            parcel.writeString(businessImgPath)
            parcel.writeString(businessNo)
            parcel.writeString(businessBeginDate)
            parcel.writeString(businessEndDate)
            parcel.writeString(mercAddress)
            // The Boolean takes the seventh slot, between mercAddress and mercCity, matching the
            // readInt in the constructor.
            parcel.writeInt(if (longTimeFlag) 1 else 0)
            parcel.writeString(mercCity)
            parcel.writeString(mercProv)
            parcel.writeString(mercAreaName)
            parcel.writeString(mccCode)
            parcel.writeString(mccName)
            parcel.writeString(mercFullName)
            parcel.writeString(merShortName)
            parcel.writeString(mobile)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BusinessInfoBean> {
            override fun createFromParcel(parcel: Parcel): BusinessInfoBean {
                return BusinessInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<BusinessInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All six rate and fee values are kept as strings, so parceling does no numeric parsing or
     * rounding.
     */
    data class RateInfoBean(
        var creditFeeRate: String?,
        var debitFeeRate: String?,
        var smallFeeRate: String?,
        var debitHighestAmount: String?,
        var txnFee: String?,
        var qrcodeFee: String?
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(creditFeeRate)
            parcel.writeString(debitFeeRate)
            parcel.writeString(smallFeeRate)
            parcel.writeString(debitHighestAmount)
            parcel.writeString(txnFee)
            parcel.writeString(qrcodeFee)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RateInfoBean> {
            override fun createFromParcel(parcel: Parcel): RateInfoBean {
                return RateInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<RateInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All fields are non-null, so writing never writes null. Reading, however, assumes every
     * string is present.
     */
    class SettleInfoBean(
        var accType: String,
        var bankName: String,
        var cardNum: String,
        var province: String,
        var city: String,
        var subBranch: String
    ): Parcelable {
        /**
         * Each !! throws a NullPointerException from createFromParcel if the parcel holds a null
         * string in that slot. This happens, for example, when the data was written by code that
         * allowed nulls.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * Writes the six strings in constructor order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accType)
            parcel.writeString(bankName)
            parcel.writeString(cardNum)
            parcel.writeString(province)
            parcel.writeString(city)
            parcel.writeString(subBranch)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SettleInfoBean> {
            override fun createFromParcel(parcel: Parcel): SettleInfoBean {
                return SettleInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<SettleInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mixes nullable strings with nullable Int and Double fields. The nullable numbers need a
     * presence flag when parceled, because Parcel has no null form for raw ints or doubles.
     */
    data class TerminalInfoBean(
        var sn: String?,
        var terminalNo: String?,
        var bindState: Int?,
        var actState: Int?,
        var accessState: Int?,
        var creditRate: Double?,
        var creditFee: String?,
        var debitRate: String?,
        var debitTopFee: String?,
        var qrcodeRate: Double?,
        var qrcodeFee: Int?
    ): Parcelable {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read right before
         * its value. A flag of 0 yields null and consumes no value. Example: bindState 3 was
         * written as 1 then 3 and reads back as 3, while a null bindState was written as only 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sn)
            parcel.writeString(terminalNo)
            // The let block ends with writeInt, which returns Unit. That result is non-null, so
            // the elvis branch writes the 0 flag only when bindState itself is null.
            bindState?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            actState?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            accessState?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            // Doubles use the same presence flag but are written with writeDouble. The constructor
            // must read them back with readDouble.
            creditRate?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            // These three fields are strings, so they need no flag and go through writeString
            // directly.
            parcel.writeString(creditFee)
            parcel.writeString(debitRate)
            parcel.writeString(debitTopFee)
            qrcodeRate?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            // qrcodeFee is an Int, unlike qrcodeRate, so it is written with writeInt and read with
            // readInt.
            qrcodeFee?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TerminalInfoBean> {
            override fun createFromParcel(parcel: Parcel): TerminalInfoBean {
                return TerminalInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<TerminalInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
