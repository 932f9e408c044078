package ads.nativemanager

import ads.nativeplacement.NativeManualId
import app.ads7.AdState
import kotlinx.coroutines.flow.Flow

/**
 * The manual native ads ("EvbeRen") of the catalog tabs: creates the native ad manager, starts
 * loading and reports which ad slot became visible.
 */
interface EvbeRenCoordinatorContract {
    suspend fun startLoad(enabled: Boolean)

    suspend fun onVisibilityChanged(adId: NativeManualId)

    suspend fun createEvbeRen()

    /** True while native ads may be shown in the catalog lists, re-emitted when that changes. */
    fun observeNativeAdsAvailability(): Flow<Boolean>

    /**
     * The themes tab's native ad slots, sorted by position (the tab's stateFlow); none while
     * native ads are not shown.
     */
    fun observeThemesNativeAds(): Flow<List<AdState>>

    /**
     * The still and the live wallpapers tabs' native ad slots, each tab's sorted by position; none
     * while native ads are not shown.
     */
    fun observeWallpapersNativeAds(): Flow<List<AdState>>

    /** Starts loading the native ad [adId] names, in the tab its placement routes to. */
    suspend fun fetchNativeAd(adId: NativeManualId)
}
