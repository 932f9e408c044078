/*
 * AppLovin native ad view whose tag can carry a NativeManualId.
 */
package nativead

import ads.nativeplacement.NativeManualId
import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

class NativeAdView(
    binder: MaxNativeAdViewBinder,
    context: Context,
) : MaxNativeAdView(binder, context) {

    /**
     * Null when the tag is unset or holds another type.
     */
    val manualId: NativeManualId?
        get() = this.tag as? NativeManualId
}
