/*
 * Bundles the logger, WebView callbacks handler, commands factory, inject-data mapper and a
 * timeout into one Parcelable so the whole set can pass through a parcel. writeToParcel writes the
 * four components as parcelables and then the timeout, in a fixed order that the reading side must
 * match.
 */
package com.sollebex.lib.banner.di

import android.os.Parcel
import android.os.Parcelable
import com.sollebex.lib.banner.data.callbacks.WebViewCallbacksHandler
import com.sollebex.lib.banner.data.commands.WebViewCommandsFactory
import com.sollebex.lib.banner.data.injectdata.WebViewInjectDataMapper
import com.sollebex.lib.banner.utils.Logger
import parcel.creators.ParcelCreator

class HtmlBannerComponent(
    @JvmField val logger: Logger,
    @JvmField val webViewCallbacksHandler: WebViewCallbacksHandler,
    @JvmField val webViewCommandsFactory: WebViewCommandsFactory,
    @JvmField val webViewInjectDataMapper: WebViewInjectDataMapper<*, *>,
    @JvmField val timeoutMillis: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(logger, flags)
            writeParcelable(webViewCallbacksHandler, flags)
            writeParcelable(webViewCommandsFactory, flags)
            writeParcelable(webViewInjectDataMapper, flags)
            // The timeout is written last as a raw long, in the milliseconds it is held in.
            writeLong(timeoutMillis)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlBannerComponent> =
            ParcelCreator(29) as Parcelable.Creator<HtmlBannerComponent>
    }
}
