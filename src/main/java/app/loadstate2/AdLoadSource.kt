package app.loadstate2

import ads.nativeplacement.NativeManualId
import nativead.NativeAdView

/**
 * The catalog lists' native ads as the native ad manager loads them: one MAX native ad loader per
 * ad slot ([loaders]), made on the slot's first load.
 */
interface AdLoadSource {

    /** The loader of each ad slot that was loaded at least once. */
    val loaders: MutableMap<NativeManualId, NativeAdLoader>

    /** Loads the native ad of the slot [id] into [view]. */
    suspend fun loadAd(id: NativeManualId, view: NativeAdView)
}
