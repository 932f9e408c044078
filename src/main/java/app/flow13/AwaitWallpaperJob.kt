/*
 * Asks the view model's rate-review use case to start when idle.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel

suspend fun awaitWallpaper(viewModel: GarreNexViewModel) {
    viewModel.tryToShowRateReviewUseCase.startIfIdle()
}
