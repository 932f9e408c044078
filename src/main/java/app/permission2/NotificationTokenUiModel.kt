/*
 * Wraps a single string: two instances are equal exactly when their strings are equal, and the
 * hash is the string's own hash.
 */
package app.permission2

internal class NotificationTokenUiModel(
    internal val value: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationTokenUiModel) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "NotificationTokenUiModel(value=$value)"
    }
}
