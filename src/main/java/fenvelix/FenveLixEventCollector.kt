package fenvelix

import com.cyridex.themify.feature.ads.common.viewmodels.FenveLixEventViewModel
import kotlinx.coroutines.CoroutineScope
import premium.BaseEvent

/**
 * Coroutine block that hands [event] to the view model's event service.
 */
internal fun FenveLixEventCollector(
    viewModel: FenveLixEventViewModel,
    event: BaseEvent,
): suspend CoroutineScope.() -> Unit = {
    viewModel.eventServiceDelegate.log(event)
}
