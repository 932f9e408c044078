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
    // Only these four badge fields are stored.
    val entity = NotificationBadgeEntity(
      packageName = badge.packageName,
      className = badge.className,
      count = badge.count,
      source = badge.source,
    )
    // Throws ClassCastException if the data source holds another DAO type.
    val dao = holder.localDataSource.a as NotificationBadgeDaoImpl
    SettingsNavigator.runInDatabase(dao.database, DispatchFunction(dao, entity, 0))
  }
}
