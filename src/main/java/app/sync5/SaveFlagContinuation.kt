/*
 * Passes enabled on to saveShowedPermissionDialog after casting the local source member.
 */
package app.sync5

import ads.collect.NotificationPreferences

suspend fun ItemSourceHolder.SaveFlagContinuation(enabled: Boolean) {
    (localDataSource.b as NotificationPreferences).saveShowedPermissionDialog(enabled)
}
