package widgetlog

import analytics2.UserPropertyTracker
import app.json.model.JsonSerializable
import org.json.JSONObject

/**
 * The billing user-property sender (binding 29), one part of the analytics user-property set
 * [app.json.model.AppProperties], which the component builds with the Amplitude user-property
 * sender (binding 26). It sends whether billing is available.
 */
class WidgetLogImpl(private val sender: UserPropertyTracker) : app.billing.BillingProperties {

    override fun setFlag(enabled: Boolean) {
        sender.sendUserProperties(JsonSerializable { JSONObject().put("billing_available", enabled) })
    }
}
