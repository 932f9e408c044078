/*
 * Builds a suspend block that observes the pager animator through snapshotFlow and passes each
 * emitted value to an EventCollector holding both callbacks and the state.
 */
package app.ui.gesture

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.dispatch.AnimatorFlowSource
import app.dispatch.PagerAnimator
import app.ui.compose3.EventCollector
import kotlinx.coroutines.CoroutineScope

fun combinedCollect(
    animator: PagerAnimator,
    onChange: (Int) -> Unit,
    onEvent: () -> Unit,
    state: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val flow = snapshotFlow(AnimatorFlowSource(animator, 4))
    flow.collect(EventCollector(onChange, onEvent, state, 4))
}
