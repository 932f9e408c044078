/*
 * Badge data for one notification: ids, package name, count and optional user handle.
 */
package app.notification6

import android.os.UserHandle
import badge.BadgeNumbers

data class NotificationForBadge(
    val id: String,
    val notificationId: String,
    val packageName: String,
    val number: Int,
    val userHandle: UserHandle?,
) {
    /**
     * The count goes through BadgeNumbers.numberToString instead of being printed raw.
     */
    override fun toString(): String =
        "NotificationForBadge(id=Id(value=$id), notificationId=Id(value=$notificationId), " +
            "packageName=PackageName(value=$packageName), number=" + BadgeNumbers.numberToString(number) +
            ", userHandle=" + userHandle + ")"

    companion object {
        /**
         * Holds one fixed package name, wrapped as PackageName.
         */
        val knownPackages = setOf(PackageName("com.google.android.gm"))
    }
}
