/*
 * Passes a preview event directly to the view model's ads interactor for handling.
 */
package ads.preview

import app.ads8.PreviewEvent
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel

suspend fun InterstitialAdTriggerViewModel.interstitialTriggerCollector(trigger: PreviewEvent){
    adsInteractor.handleEvent(trigger)
}
