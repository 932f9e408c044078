/*
 * Emits a PurchaseEvent carrying the given bannerId on the view model's uiEvents flow.
 */
package app.fenvelix

import app.premium.PurchaseEvent

class TrackEventEmitter(
    private val viewModel: BannerViewModel, private val bannerId: String
) {
    suspend operator fun invoke() {
        viewModel.uiEvents.emit(PurchaseEvent(bannerId))
    }
}
