package stillwallpaperstab

import ads.nativeplacement.NativeManualId
import app.ads7.AdState

/**
 * The native ad slots of the still wallpapers tab, as the native ads coordinator drives them (it
 * implements this by delegating to the tab's repository).
 */
interface StillWallpaperRepository {

    /** The slot at [position] reached [state] (loading, loaded, retry, failed). */
    suspend fun placeWallpaper(position: Int, state: AdState)

    /** The slot [adId] is to be loaded again after a failed load. */
    suspend fun removeWallpaper(adId: NativeManualId)

    /** The slot [adId] is to be loaded (it became visible). */
    suspend fun saveWallpaper(adId: NativeManualId)

    /** The native ad manager was created: the tab's slots may load. */
    suspend fun loadCatalog()

    /** The native ad manager is released: the tab's slots are cleared. */
    suspend fun fetchWallpapers()
}
