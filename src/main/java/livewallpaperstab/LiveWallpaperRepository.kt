package livewallpaperstab

import ads.nativeplacement.NativeManualId
import app.ads7.AdState

/**
 * The native ad slots of the live wallpapers tab, as the native ads coordinator drives them (it
 * implements this by delegating to the tab's repository).
 */
interface LiveWallpaperRepository {

    /** The slot at [position] reached [state] (loading, loaded, retry, failed). */
    suspend fun fetchPage(position: Int, state: AdState)

    /** The slot [adId] is to be loaded again after a failed load. */
    suspend fun updateItem(adId: NativeManualId)

    /** The slot [adId] is to be loaded (it became visible). */
    suspend fun insertItem(adId: NativeManualId)

    /** The native ad manager was created: the tab's slots may load. */
    suspend fun persist()

    /** The native ad manager is released: the tab's slots are cleared. */
    suspend fun clearKeys()
}
