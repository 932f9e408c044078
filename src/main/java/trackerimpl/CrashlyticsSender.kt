package trackerimpl

import app.analytics2.BaseEvent
import app.listener2.Listener
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Writes the app's Crashlytics log messages to the Crashlytics log (binding 46): the event's name
 * and properties as one line.
 */
class CrashlyticsSender(private val crashlytics: FirebaseCrashlytics) : Listener {

    override fun onEvent(event: BaseEvent) {
        crashlytics.log(if (event.properties.isEmpty()) event.name else "${event.name} ${event.properties}")
    }
}
