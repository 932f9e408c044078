/*
 * A Parcelable holder for one nullable string, injectDataName: writeToParcel writes only that
 * string, and CREATOR rebuilds instances through a shared ParcelCreator.
 */
package com.sollebex.lib.banner.data.commands

import android.os.Parcel
import android.os.Parcelable
import parcel.creators.ParcelCreator

class WebViewCommandsFactoryImpl(@JvmField val injectDataName: String?) : WebViewCommandsFactory {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(injectDataName)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewCommandsFactoryImpl> =
            ParcelCreator(27) as Parcelable.Creator<WebViewCommandsFactoryImpl>
    }
}
