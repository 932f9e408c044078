/*
 * Attaches the given InterstitialController to the view model's ads interactor when handle is
 * called.
 */
package banner.container

import app.ads8.InterstitialController
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel

class HandleArgument(
    private val model: SnFragmentContainerViewModel,
    private val controller: InterstitialController,
) {

    suspend fun handle() {
        model.adsInteractor.attachController(controller)
    }
}
