/*
 * Reads the showed-permission-dialog flag from the notification preferences DataStore once, taking
 * only the first emission of its data flow, and wraps it in NotificationShowedPermissionDialog.
 */
package app.sync5

import ads.collect.NotificationPreferences
import kotlinx.coroutines.flow.first as readFlowValue
import app.notification.NotificationShowedPermissionDialog
import app.review.IndexedFlow

class ReadFlagJob(private val store: ItemSourceHolder) {
    suspend fun run(): NotificationShowedPermissionDialog {
        val wrapper = store.localDataSource
        val dataStore = wrapper.notificationPreferences.dataStore
        val data = dataStore.data
        // A missing preference reads as false
        val flow = IndexedFlow(data, NotificationPreferences.SHOWED_PERMISSION_DIALOG_KEY, false, 0)
        // Suspends until the DataStore delivers its first snapshot.
        val value: Boolean = flow.readFlowValue()
        return NotificationShowedPermissionDialog(value)
    }
}
