/*
 * When flag is true, jumps the list to its first item without animation and calls onDone once that
 * suspending scroll returns; otherwise does nothing.
 */
package app.flow7

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ConditionalCallbackAction(
    private val flag: Boolean,
    private val controller: LazyListState,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (flag) {
            controller.scrollToItem(0)
            onDone()
        }
    }
}
