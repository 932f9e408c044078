/*
 * Payload-free singleton NotificationPermission printed as "Denied"; equality accepts any instance
 * of the class.
 */
package app.notification;

public final class DeniedPermission implements NotificationPermission {
    public static final DeniedPermission INSTANCE = new DeniedPermission();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof DeniedPermission)) return false;
        final DeniedPermission other = (DeniedPermission) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 368016933;
    }

    @Override
    public final String toString() {
        return "Denied";
    }
}
