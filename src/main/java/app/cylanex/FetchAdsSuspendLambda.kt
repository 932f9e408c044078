/*
 * Suspending action that casts the view model's ads interactor to AdsFacade and calls loadCylaNex.
 */
package app.cylanex

import app.ads.config.AdsFacade
import com.cyridex.themify.feature.debug.ads.CylaNexViewModel

class FetchAdsSuspendLambda(
    private val viewModel: CylaNexViewModel
) {
    suspend operator fun invoke() {
    (viewModel.adsInteractor as AdsFacade).loadCylaNex()
}
}
