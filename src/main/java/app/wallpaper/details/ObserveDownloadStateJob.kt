/*
 * Starts or stops background download work as subscription status changes, and checks again on
 * each new refreshEvents value or premium flag; combine does nothing until both flows have emitted
 * at least once.
 */
package app.wallpaper.details

import app.premium2.MonetizationContent
import com.cyridex.themify.feature.details.live.wallpapers.LiveGarreNexViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private suspend fun observeDownloadState(viewModel: LiveGarreNexViewModel) {
    combine(
        viewModel.billingRepository.refreshEvents.distinctUntilChanged(),
        viewModel.billingRepository.productStatuses
            .map { status -> status.isPremium() }
            .distinctUntilChanged(),
    ) { _, isSubscribed ->
        if (!isSubscribed) {
            viewModel.downloadBackgroundUseCase.stopBackgroundWork()
        } else if (viewModel.uiState.value is MonetizationContent) {
            // A premium user whose uiState is not MonetizationContent triggers no call, so any
            // existing work is left as it is.
            viewModel.downloadBackgroundUseCase.trySchedulePeriodicWork()
        }
    }.collect()
}
