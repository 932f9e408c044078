/*
 * Passes a WallpaperStateHandler and a RemoteConfigFlow over the error state to T0, then calls b0.
 */
package app.flow13

import app.debug.banner.T0
import app.debug.banner.b0
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

suspend fun observeWallpaperState(viewModel: GarreNexViewModel) {
    T0(
        WallpaperStateHandler(viewModel, null),
        RemoteConfigFlow(viewModel.snInteractor.errorState, 3),
    ).b0()
}
