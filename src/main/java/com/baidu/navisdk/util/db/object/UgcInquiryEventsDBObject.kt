/*
 * Holds one UGC inquiry event row and lets it pass through a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, four strings then the long, or every field shifts on
 * read.
 */
package com.baidu.navisdk.util.db.`object`

import android.os.Parcel
import android.os.Parcelable

internal data class UgcInquiryEventsDBObject(
    val cuid: String,
    val eventType: String,
    val eventSubType: String,
    val eventId: String,
    val lastInquiryTimeMs: Long,
) : UgcEventsDbRecord, Parcelable {
    /**
     * The cuid stays as constructed, because this override ignores its argument.
     */
    override fun setCuid(cuid: String) {
        // nothing to do
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cuid)
        parcel.writeString(eventType)
        parcel.writeString(eventSubType)
        parcel.writeString(eventId)
        parcel.writeLong(lastInquiryTimeMs)
    }

    /**
     * A null string read back from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong()
    )

    /**
     * Named CREATOR so Android finds it as the static creator field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UgcInquiryEventsDBObject> {
        override fun createFromParcel(parcel: Parcel): UgcInquiryEventsDBObject {
            return UgcInquiryEventsDBObject(parcel)
        }

        override fun newArray(size: Int): Array<out UgcInquiryEventsDBObject?> {
            return arrayOfNulls(size)
        }
    }
}
