/*
 * Makes a country record, with its id, optional city list and an extra string, a Parcelable; the
 * Parcel constructor and writeToParcel mirror each other field by field.
 */
package com.bs.feifubao.model

import android.os.Parcel
import android.os.Parcelable

data class CountryItem(
    val country: String?,
    val country_id: Long,
    val subs: List<CityItem>?,
    val _FDCTM_ : String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so reordering either side
     * misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.createTypedArrayList(CityItem),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeLong(country_id)
        parcel.writeTypedList(subs)
        parcel.writeString(_FDCTM_)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryItem> {
        override fun createFromParcel(parcel: Parcel): CountryItem {
            return CountryItem(parcel)
        }

        override fun newArray(size: Int): Array<CountryItem?> {
            return arrayOfNulls(size)
        }
    }
}
