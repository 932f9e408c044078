/*
 * Holds one badge's id, package, entry path and count, and prints each field inside a labelled
 * wrapper.
 */
package app.notification

data class NotificationBadge(
    val id: String,
    val packageName: String,
    val entryPath: String,
    val count: Int
) {
    override fun toString(): String =
        "NotificationBadge(id=Id(value=$id), packageName=PackageName(value=$packageName), " +
            "entryPath=EntryPath(value=$entryPath), count=Count(value=$count))"
}
