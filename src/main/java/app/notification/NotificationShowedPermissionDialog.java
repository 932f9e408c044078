/*
 * Immutable wrapper around one boolean, with equality, hash and text form all derived from that
 * value.
 */
package app.notification;

public final class NotificationShowedPermissionDialog {
    public final boolean value;

    public NotificationShowedPermissionDialog(final boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        // There is no identity shortcut; any two wrappers holding the same boolean are equal, and
        // null or other types give false.
        if (!(obj instanceof NotificationShowedPermissionDialog)) return false;
        final NotificationShowedPermissionDialog other = (NotificationShowedPermissionDialog) obj;

        final boolean thisValue = this.value;
        final boolean otherValue = other.value;

        return thisValue == otherValue;
    }

    @Override
    public final int hashCode() {
        // The hash is the boolean's own hash, so true maps to 1231 and false to 1237.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "NotificationShowedPermissionDialog(value=" + this.value + ")";
    }
}
