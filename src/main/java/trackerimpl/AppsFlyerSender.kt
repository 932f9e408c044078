package trackerimpl

import android.content.Context
import app.analytics2.BaseEvent
import app.listener2.Listener
import com.appsflyer.AppsFlyerLib

/**
 * Sends the app's attribution events to AppsFlyer (binding 50): each event is logged under its
 * name with its non-null properties as the event values.
 */
class AppsFlyerSender(private val context: Context) : Listener {

    override fun onEvent(event: BaseEvent) {
        val values = HashMap<String, Any>()
        for ((key, value) in event.properties) {
            if (value != null) values[key] = value
        }
        AppsFlyerLib.getInstance().logEvent(context, event.name, values)
    }
}
