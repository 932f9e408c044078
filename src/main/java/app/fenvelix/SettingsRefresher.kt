/*
 * Refreshes the view model's settings first, then emits CloseSnContainer on closeEvents.
 */
package app.fenvelix

import premium.CloseSnContainer.INSTANCE as CloseSnContainer

class SettingsRefresher(
    private val viewModel: BannerViewModel
) {
    suspend operator fun invoke() {
        viewModel.refreshSettings()
        viewModel.closeEvents.emit(CloseSnContainer)
    }
}
