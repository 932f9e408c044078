/*
 * Runs readerEnabledHandler on each value readerEnabled emits; the empty collect() only drives the
 * onEach chain and suspends while collecting.
 */
package app.notifications4

import com.cyridex.themify.core.notifications.service.NotificationReaderService
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Observe reader state
 */
private suspend fun NotificationReaderService.readerStateObserver() {
    readerEnabled.onEach { readerEnabledHandler(it) }.collect()
}
