/*
 * Builds a suspend block that collects a snapshot-state flow into a FlowEmitter, with the flow
 * wrapped using the enabled flag.
 */
package app.ui.gesture

import androidx.compose.runtime.snapshotFlow
import app.debug.banner.FlowUtils
import app.dispatch.PagerAnimator
import app.ui.lambdas.SplashStateRetry
import kotlinx.coroutines.CoroutineScope

/**
 * The block stays suspended while collecting, until the flow ends or its coroutine is cancelled.
 */
fun collectFlowEvents(
    enabled: Boolean,
    scope: CoroutineScope,
    onEvent: () -> Unit,
    animator: PagerAnimator,
    index: Int,
): suspend CoroutineScope.() -> Unit = {
    val source = snapshotFlow(SplashStateRetry(enabled, 1))
    val flow = FlowUtils.wrapFlow(ConditionalFlow(source, enabled))
    flow.collect(FlowEmitter(scope, onEvent, animator, index))
}
