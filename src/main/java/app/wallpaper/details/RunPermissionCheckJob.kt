/*
 * Leaves all the work to tryToShowRateReviewUseCase.startIfIdle and adds no checks of its own.
 */
package app.wallpaper.details

import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel

private suspend fun runPermissionCheck(viewModel: LiveGarreNexViewModel) {
    viewModel.tryToShowRateReviewUseCase.startIfIdle()
}
