/*
 * When refresh is true, suspends until the list is scrolled to item 0 at offset 0, then calls
 * onDone; when false, neither happens.
 */
package catalog.flows

import androidx.compose.foundation.lazy.LazyListState

class DelayedRefreshSuspend(
    private val refresh: Boolean,
    private val repository: LazyListState,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        if (refresh) {
            repository.scrollToItem(0, 0)
            onDone()
        }
    }
}
