/*
 * Forwards the given banner state to the view model's action channel by calling emit.
 */
package app.wallpaper.details

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import app.premium2.OpenBannerState

internal suspend fun emitStateSuspend(value: OpenBannerState, viewModel: LiveGarreNexViewModel) {
    viewModel.actionChannel.emit(value)
}
