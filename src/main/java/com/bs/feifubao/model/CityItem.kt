/*
 * Lets a CityItem and its AdvWord entries travel in a Parcel: writeToParcel flattens each object
 * field by field, and each companion CREATOR rebuilds one through its Parcel constructor. Both
 * directions must keep one field order and paired calls, or every later field is read from the
 * wrong position.
 */
package com.bs.feifubao.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One city of a CountryItem. location holds the two coordinates as text, adv_words the advert
 * lines shown on the city card, subs the names of the city's areas.
 */
data class CityItem(
    val id: Long?,
    val name: String?,
    val en_name: String?,
    val country: String?,
    val cover: String?,
    val location: List<String>?,
    val adv_words: List<AdvWord?>?,
    val area_icon: String?,
    val subs: List<String>?,
    private val _FDCTM_: String?
) : Parcelable {

    /**
     * Gives callers read access to _FDCTM_, which the constructor declares private.
     */
    fun get_FDCTM_(): String? = _FDCTM_

    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(AdvWord),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    /**
     * Each write here pairs with a read in the Parcel constructor: writeValue with readValue,
     * writeString with readString, writeStringList with createStringArrayList, writeTypedList with
     * createTypedArrayList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, so a null id comes back as null rather than
        // 0.
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(en_name)
        parcel.writeString(country)
        parcel.writeString(cover)
        // A null list is written as a marker, so createStringArrayList returns null for it while
        // an empty list stays empty.
        parcel.writeStringList(location)
        // Each AdvWord goes through its own writeToParcel and is rebuilt through AdvWord.CREATOR;
        // null elements are written as markers and come back as null.
        parcel.writeTypedList(adv_words)
        parcel.writeString(area_icon)
        parcel.writeStringList(subs)
        // Written last, so it must stay the last read in the Parcel constructor.
        parcel.writeString(_FDCTM_)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /** One advert line: an icon url and its text. */
    data class AdvWord(
        val icon: String?,
        val text: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR because Android looks up a static field of that name;
         * createTypedArrayList(AdvWord) passes this companion as the creator.
         */
        companion object CREATOR : Parcelable.Creator<AdvWord> {
            override fun createFromParcel(parcel: Parcel): AdvWord {
                return AdvWord(parcel)
            }

            /**
             * Returns a null-filled array of the requested size for the platform to fill.
             */
            override fun newArray(size: Int): Array<AdvWord?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same creator pattern for CityItem, used when a CityItem is read from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CityItem> {
        override fun createFromParcel(parcel: Parcel): CityItem {
            return CityItem(parcel)
        }

        override fun newArray(size: Int): Array<CityItem?> {
            return arrayOfNulls(size)
        }
    }
}
