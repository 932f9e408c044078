/*
 * Sends one push-dialog permissions response event, carrying the dialog text's current value, to
 * the event repository's analytics sender on each run.
 */
package app.sync5

import app.analytics2.PushDialogPermissionsResponse as LauncherEvent
import app.notification.DialogText

class PushPermissionEmitter(
    private val host: EventRepository,
    private val permissionSource: DialogText,
) {
    fun run() {
        val value = permissionSource.value
        with(host) {
            amplitudeTracker.amplitudeSender.onEvent(LauncherEvent(value))
        }
    }
}
