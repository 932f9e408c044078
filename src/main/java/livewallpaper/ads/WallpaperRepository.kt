package livewallpaper.ads

import ads.nativeplacement.NativeManualId
import app.ads7.AdIdProvider
import kotlinx.coroutines.flow.Flow

interface WallpaperRepository {
    fun getItemsFlow(): Flow<List<AdIdProvider>>
    suspend fun enableNativeAds()
    suspend fun requestInsertItem(evbeRenId: NativeManualId)
    suspend fun requestUpdateItem(evbeRenId: NativeManualId)
    /**
     * Stores adData under position and republishes every item sorted by position.
     */
    suspend fun disableNativeAd(position: Int, adData: AdIdProvider)
    suspend fun disableNativeAds()
}
