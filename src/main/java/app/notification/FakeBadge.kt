package app.notification

/**
 * The badge the debug menu stores for the app's own icon: [number] notifications of the group
 * [notificationId] of [packageName] ([groupId] is the launcher entry it shows on).
 */
data class FakeBadge(
    val notificationId: String,
    val packageName: String,
    val groupId: String,
    val number: Int,
)
