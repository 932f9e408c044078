/*
 * Payload-free singleton NotificationPermission printed as "Granted"; equality accepts any
 * instance of the class.
 */
package app.notification;

public final class GrantedPermission implements NotificationPermission {
    public static final GrantedPermission INSTANCE = new GrantedPermission();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof GrantedPermission)) return false;
        final GrantedPermission other = (GrantedPermission) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1546470769;
    }

    @Override
    public final String toString() {
        return "Granted";
    }
}
