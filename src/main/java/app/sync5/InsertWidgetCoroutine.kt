/*
 * Builds a badge entity from a NotificationBadge and hands it, with the badge DAO, to
 * TypeAndLayoutUtils to write.
 */
package app.sync5

import app.notification.NotificationBadge
import settings.SettingsNavigator
import app.content2.DispatchFunction
import app.content2.NotificationBadgeDao as NotificationBadgeDaoImpl
import notification.badge.NotificationBadgeEntity

internal class InsertWidgetCoroutine(
  private val holder: ItemSourceHolder,
  private val badge: NotificationBadge,
) {
  suspend fun run() {
    // The badge's id becomes groupId. Package name, entry path and count carry over unchanged.
    val entity = NotificationBadgeEntity(
      packageName = badge.packageName,
      entryPath = badge.entryPath,
      count = badge.count,
      groupId = badge.id,
    )
    val dao = holder.localDataSource.dao as NotificationBadgeDaoImpl
    // The helper does the actual write through this DAO.
    TypeAndLayoutUtils.applyEntryUpdateWithDelta(dao, entity)
  }
}
