/*
 * Watches a Compose State holding a nullable page index and calls onItemSeen with each new
 * non-null value, suspending until its coroutine is cancelled.
 */
package app.catalog.category

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class CategoryFlowSubscribeCoroutine(
    private val gridState: State<Int?>,
    private val onItemSeen: (Int) -> Unit,
) {
    suspend operator fun invoke() {
        val currentPageFlow =
            snapshotFlow {
                gridState.value
            }.distinctUntilChanged()
        // Duplicates are dropped before nulls, so 3, null, 3 reports page 3 twice.
        currentPageFlow.filterNotNull().collect { page ->
            onItemSeen(page)
        }
    }
}
