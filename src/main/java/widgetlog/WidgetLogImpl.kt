package widgetlog

import analytics2.UserPropertyTracker

/**
 * The billing user-property sender (binding 29), one part of the analytics user-property set
 * [app.json.model.AppProperties], which the component builds with the Amplitude user-property
 * sender (binding 26). Its interface declares no property this version of the program sends.
 */
class WidgetLogImpl(private val sender: UserPropertyTracker) : app.billing.BillingProperties
