/*
 * Singleton `DialogText` for a granted permission, with value "allowed" and equality by type.
 */
package app.notification

object PermissionGranted : DialogText {
    override val value = "allowed"

    override fun equals(other: Any?): Boolean = other is PermissionGranted

    override fun hashCode(): Int = -141760612

    override fun toString(): String = "Granted"
}
