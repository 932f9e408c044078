package evberen

import app.lifecycle.modelScope
import app.themelist.launchCoroutine
import com.cyridex.themify.feature.ads.ntv.manual.EvbeRenViewModel
import premium.GetNativeAdPlug

/** Opens the SN container for the native ad placement in the model's scope. */
class OpenSnContainerAction(
    private val model: EvbeRenViewModel,
) : () -> Unit {
    /**
     * Returns at once; the deep link is handled later, inside the model's scope.
     */
    override fun invoke() {
        model.modelScope.launchCoroutine {
            model.snInteractor.handleDeepLink(
                deepLink = GetNativeAdPlug,
            )
        }
    }
}
