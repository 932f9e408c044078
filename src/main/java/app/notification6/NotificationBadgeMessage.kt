/*
 * Notification badge message with an id, title, description and optional group.
 */
package app.notification6

data class NotificationBadgeMessage(
    val id: Int,
    val title: String,
    val description: String,
    val group: String?,
) {
    /**
     * Wraps each field in a typed label, for example Id(value=3), and prints a null group as bare
     * null.
     */
    override fun toString(): String =
        "NotificationBadgeMessage(id=Id(value=$id), title=Title(value=$title), " +
            "description=Description(value=$description), group=" +
            (if (group == null) "null" else "Group(value=$group)") + ")"
}
