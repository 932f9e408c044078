/*
 * Forwards each log message to the listener, wrapped in an InstallEvent and passed to onEvent.
 */
package crashlytics

import app.analytics2.InstallEvent
import app.listener2.Listener

class CrashlyticsLogger(
    private val firebaseCrashlyticsSender: Listener,
) {

    fun log(message: String) {
        firebaseCrashlyticsSender.onEvent(InstallEvent(message))
    }
}
