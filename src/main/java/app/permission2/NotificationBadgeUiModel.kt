/*
 * Holds one notification badge entry whose equality and hash cover id, packageName and count;
 * uniqueKey is derived once at construction and is not compared on its own.
 */
package app.permission2

internal class NotificationBadgeUiModel(
    internal val id: String,
    internal val packageName: String,
    internal val count: Int,
) {

    /**
     * Joins id and packageName with an underscore, so id "a" and packageName "b" give "a_b"; count
     * plays no part in this key.
     */
    internal val uniqueKey: String = id + "_" + packageName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationBadgeUiModel) return false

        if (id != other.id) return false
        if (packageName != other.packageName) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + count

        return result
    }

    override fun toString(): String {
        return "NotificationBadgeUiModel(id=$id, packageName=$packageName, count=$count)"
    }
}
