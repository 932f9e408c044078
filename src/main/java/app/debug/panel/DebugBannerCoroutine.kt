package app.debug.panel

import app.fenvelix.BannerViewModel
import com.cyridex.themify.feature.debug.banner.DebugBannerViewModel
import kotlinx.coroutines.CoroutineScope
import premium.CustomEvent

/**
 * Throws ClassCastException when snInteractor is not a BannerViewModel at run time.
 */
fun debugBannerEvent(
    model: DebugBannerViewModel,
    message: String,
): suspend CoroutineScope.() -> Unit = {
    (model.snInteractor as BannerViewModel).handleDeepLink(CustomEvent(message))
}
