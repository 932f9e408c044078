/*
 * Emits an ErrorState carrying the given message on the view model's state flow.
 */
package banner.viewmodel

import app.state.ErrorState

internal suspend fun showError(viewModel: BannerViewModel, message: String) {
    viewModel.stateFlow.emit(ErrorState(message))
}
