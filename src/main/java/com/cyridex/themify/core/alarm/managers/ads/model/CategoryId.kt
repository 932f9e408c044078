package com.cyridex.themify.core.alarm.managers.ads.model

import android.os.Parcel
import android.os.Parcelable
import parcel.creators.ParcelCreator

/** The category id of the live wallpaper an ad unlock applies to, as a block-ads id parcels it. */
data class CategoryId(val value: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryId> = ParcelCreator(16) as Parcelable.Creator<CategoryId>
    }
}
