/*
 * Turns the observed Compose state into a flow and hands every emitted value to a
 * ScreenEventDispatcher in mode 0, which maps ScreenEvent values to the four callbacks given to
 * the constructor.
 */
package app.theme.args

import androidx.compose.runtime.State
import app.coroutines.distinctStates
import app.navigation.args.ContentId
import app.navigation.args.ContentKind
import app.navigation.args.LinkTarget
import app.state.observeState
import app.transform.TransformedFlow
import kotlinx.coroutines.CoroutineScope

class ScreenEventCollector(
    private val state: State<Any?>,
    private val onCloseClick: () -> Unit,
    private val onItemClick: (ContentId, ContentKind, Any?) -> Unit,
    private val onAction: () -> Unit,
    private val onOpenLink: (LinkTarget) -> Unit,
) : suspend CoroutineScope.() -> Unit {

    /**
     * Suspends for as long as the flow is being collected, so it returns only when that collection
     * ends or the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The state value is read inside the observeState lambda, so each read takes the current
        // value rather than a copy made at construction time.
        val flow = TransformedFlow(distinctStates(observeState { state.value }), 29)
        flow.collect(
            ScreenEventDispatcher(onCloseClick, onItemClick, onAction, onOpenLink, 0),
        )
    }
}
