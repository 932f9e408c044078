package dao

/** The notification badge DAO (binding 82), under the name the component's helper casts it to. */
typealias SettingsDao = app.content2.NotificationBadgeDao
