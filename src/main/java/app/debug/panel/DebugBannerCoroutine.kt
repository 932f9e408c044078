package app.debug.panel

import app.fenvelix.BannerViewModel
import com.cyridex.themify.feature.debug.banner.DebugBannerViewModel
import kotlinx.coroutines.CoroutineScope
import premium.CustomEvent
import premium.SnEventName
import kotlin.coroutines.Continuation

/**
 * Throws ClassCastException when snInteractor is not a BannerViewModel at run time.
 */
fun debugBannerEvent(
    model: DebugBannerViewModel,
    message: String,
): suspend CoroutineScope.() -> Unit = {
    (model.snInteractor as BannerViewModel).handleDeepLink(CustomEvent(SnEventName(message)))
}

/** The form OpenFenveLixHandler launches it in, with the (unused) continuation of a suspend lambda. */
fun DebugBannerCoroutine(model: DebugBannerViewModel, message: String, continuation: Continuation<*>?) =
    debugBannerEvent(model, message)
