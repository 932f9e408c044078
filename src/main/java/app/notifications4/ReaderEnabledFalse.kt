/*
 * Emits false into readerEnabled, which readerStateObserver passes to readerEnabledHandler.
 */
package app.notifications4

import com.cyridex.themify.core.notifications.service.NotificationReaderService

private suspend fun NotificationReaderService.readerEnabledFalse() {
    readerEnabled.emit(false)
}
