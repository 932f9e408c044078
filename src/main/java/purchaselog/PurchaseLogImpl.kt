package purchaselog

import analytics2.UserPropertyTracker

/**
 * The notification user-property sender (binding 32), one part of the analytics user-property set
 * [app.json.model.AppProperties], which the component builds with the Amplitude user-property
 * sender (binding 26). Its interface declares no property this version of the program sends.
 */
class PurchaseLogImpl(private val sender: UserPropertyTracker) : app.notification.NotificationProperties
