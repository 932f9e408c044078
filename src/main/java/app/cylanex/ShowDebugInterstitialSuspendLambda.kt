/*
 * Suspending action that passes the DebugOpen event object to handleEvent on the view model's
 * interactor, after casting it to AdsFacade.
 */
package app.cylanex

import app.ads.config.AdsFacade
import app.ads8.DebugOpen.INSTANCE as DebugOpen
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel

class ShowDebugInterstitialSuspendLambda(
    private val viewModel: CylaNexViewModel
) {
    suspend operator fun invoke() {
    (viewModel.adsInteractor as AdsFacade).handleEvent(DebugOpen)
}
}
