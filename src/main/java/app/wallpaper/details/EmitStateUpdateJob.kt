/*
 * Puts one BannerState on actionChannel, the same channel processWallpaperChange uses for rewarded
 * banners.
 */
package app.wallpaper.details

import app.premium2.BannerState
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel

internal suspend fun emitStateUpdate(viewModel: LiveGarreNexViewModel, item: BannerState) {
    viewModel.actionChannel.emit(item)
}
