/*
 * Groups a permission status, a badge list and an optional extra badge into one value compared
 * field by field. With no arguments it starts as Denied.instance, no badges and no extra badge.
 */
package app.permission2

internal class NotificationUiModel(
    internal val permissionStatus: PermissionStatus = Denied.instance,
    internal val badges: List<NotificationBadgeUiModel> = emptyList(),
    internal val fakeNotificationBadge: NotificationBadgeUiModel? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationUiModel) return false

        if (permissionStatus != other.permissionStatus) return false
        // List equality compares elements in order using their own equals, so the same badges in a
        // different order make two models unequal.
        if (badges != other.badges) return false
        if (fakeNotificationBadge != other.fakeNotificationBadge) return false

        return true
    }

    override fun hashCode(): Int {
        var result = permissionStatus.hashCode()
        result = 31 * result + badges.hashCode()
        result = 31 * result + (fakeNotificationBadge?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "NotificationUiModel(permissionStatus=$permissionStatus, badges=$badges, " +
                "fakeNotificationBadge=$fakeNotificationBadge)"
    }
}
