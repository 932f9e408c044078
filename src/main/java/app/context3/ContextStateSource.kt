package app.context3

import android.content.Context
import app.notification6.NotificationPermission
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's notification access (the notification listener the user grants for the launcher's
 * badges) with the context it is read from: the start-up job and the notification coordinator
 * emit the state they read into [flow].
 */
class ContextStateSource(val context: Context) {

    /** Granted or Denied; a late collector gets the last state read. */
    val flow = MutableSharedFlow<NotificationPermission>(replay = 1)
}
