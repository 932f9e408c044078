/*
 * Emits one ShowGooglePlayReviewPage event on the view model's uiEvents flow each time it is
 * invoked.
 */
package app.fenvelix

import premium.ShowGooglePlayReviewPage.INSTANCE as ShowGooglePlayReviewPage

class SmartOnboardingStartEmitter(private val viewModel: BannerViewModel) {
    suspend operator fun invoke() {
        viewModel.uiEvents.emit(ShowGooglePlayReviewPage)
    }
}
