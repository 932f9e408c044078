/*
 * Emits one ShowNativeReviewDialog event on the view model's uiEvents flow when invoked.
 */
package app.fenvelix

import premium.ShowNativeReviewDialog.INSTANCE as ShowNativeReviewDialog

class SmartOnboardingEndEmitter(
    private val viewModel: BannerViewModel
) {
    suspend operator fun invoke() {
        viewModel.uiEvents.emit(ShowNativeReviewDialog)
    }
}
