package com.sollebex.lib.banner.data.injectdata

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel creator of [WebViewInjectDataMapperImpl] (case 28 of parcel.creators.ParcelCreator,
 * which waits for the banner ids it also creates): reads the marker int the mapper writes.
 */
class InjectDataMapperCreator(private val switchIndex: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        parcel.readInt()
        return WebViewInjectDataMapperImpl()
    }

    override fun newArray(size: Int): Array<out Any?> = arrayOfNulls<WebViewInjectDataMapperImpl>(size)
}
