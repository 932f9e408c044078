package widgetlog

import account.GoogleAccountConnection
import analytics2.UserPropertyTracker

/**
 * The billing user-property sender (binding 29), one part of the analytics user-property set
 * [app.json.model.AppProperties], which the component builds with the Amplitude user-property
 * sender (binding 26). It sends whether the billing connection answered OK as the first commit's
 * one-flag property of its account package, [GoogleAccountConnection] ("connected_google_account"),
 * as account.BooleanEventReporter (the first commit's sender of one flag over the same tracker) does.
 */
class WidgetLogImpl(private val sender: UserPropertyTracker) : app.billing.BillingProperties {

    override fun setFlag(enabled: Boolean) {
        sender.sendUserProperties(GoogleAccountConnection(enabled))
    }
}
