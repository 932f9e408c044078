/*
 * Declares the native ads operations for the live wallpapers tab and maps the inherited
 * LiveWallpaperRepository members onto them through default bodies, so an implementer supplies
 * only the six abstract members.
 */
package livewallpaper.ads

import ads.nativeplacement.NativeManualId
import app.ads7.AdIdProvider
import kotlinx.coroutines.flow.Flow
import livewallpaperstab.LiveWallpaperRepository

interface WallpaperRepository : LiveWallpaperRepository {
    fun getItemsFlow(): Flow<List<AdIdProvider>>
    suspend fun enableNativeAds()
    suspend fun requestInsertItem(evbeRenId: NativeManualId)
    suspend fun requestUpdateItem(evbeRenId: NativeManualId)
    suspend fun disableNativeAd(position: Int, adData: AdIdProvider)
    suspend fun disableNativeAds()

    // The live wallpapers tab under the names the native ads coordinator drives it by.
    override suspend fun persist() = enableNativeAds()
    override suspend fun clearKeys() = disableNativeAds()
    override suspend fun insertItem(adId: NativeManualId) = requestInsertItem(adId)
    override suspend fun updateItem(adId: NativeManualId) = requestUpdateItem(adId)
    /**
     * The AdState is passed on as the slot data, so it replaces whatever slot was stored at that
     * position and the sorted list is re-emitted.
     */
    override suspend fun fetchPage(position: Int, state: app.ads7.AdState) = disableNativeAd(position, state)
}
