package nativead

import ads.nativeplacement.NativeManualId
import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R

class NativeAdViewCache(
    private val context: Context,
) {

    /**
     * Holds one view per id until the native ad manager removes it.
     */
    val views = mutableMapOf<NativeManualId, NativeAdView>()

    fun getAdView(id: NativeManualId): NativeAdView {
        // Builds a view only on the first request for an id, so later calls return the same
        // instance.
        return views.getOrPut(id) {
            // The tag is set to the id so NativeAdView.manualId can read it back.
            (spare?.also { spare = null } ?: NativeAdView(
                binder = MaxNativeAdViewBinder.Builder(R.layout.view_native_ad)
                    .setTitleTextViewId(R.id.themifyNativeAdTitle)
                    .setBodyTextViewId(R.id.themifyNativeAdDescription)
                    .setIconImageViewId(R.id.themifyNativeAdIcon)
                    .setMediaContentViewGroupId(R.id.themifyNativeAdMedia)
                    .setOptionsContentViewGroupId(R.id.themifyNativeAdOption)
                    .setCallToActionButtonId(R.id.themifyNativeAdInstallButton)
                    .build()!!,
                context = context,
            )).apply { tag = id }
        }
    }

    /** A view built ahead by [preload]; the next id that has no view yet takes it. */
    private var spare: NativeAdView? = null

    /**
     * Builds one ad view ahead of its first request, so the first native ad slot shown does not
     * wait for its layout to be inflated.
     */
    fun preload() {
        if (spare == null) {
            spare = NativeAdView(
                binder = MaxNativeAdViewBinder.Builder(R.layout.view_native_ad)
                    .setTitleTextViewId(R.id.themifyNativeAdTitle)
                    .setBodyTextViewId(R.id.themifyNativeAdDescription)
                    .setIconImageViewId(R.id.themifyNativeAdIcon)
                    .setMediaContentViewGroupId(R.id.themifyNativeAdMedia)
                    .setOptionsContentViewGroupId(R.id.themifyNativeAdOption)
                    .setCallToActionButtonId(R.id.themifyNativeAdInstallButton)
                    .build()!!,
                context = context,
            )
        }
    }
}
