/*
 * Singleton `DialogText` for a denied permission; its value is "not_allowed" and equality is by
 * type.
 */
package app.notification

object PermissionDenied : DialogText {
    override val value = "not_allowed"

    override fun equals(other: Any?): Boolean = other is PermissionDenied

    override fun hashCode(): Int = -2041746790

    override fun toString(): String = "Denied"
}
