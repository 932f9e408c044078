/*
 * Payload-free singleton NotificationStep printed as "LauncherHomeScreen"; equality accepts any
 * instance of the class.
 */
package app.notification;

public final class LauncherHomeScreenStep implements NotificationStep {
    public static final LauncherHomeScreenStep INSTANCE = new LauncherHomeScreenStep();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof LauncherHomeScreenStep)) return false;
        final LauncherHomeScreenStep other = (LauncherHomeScreenStep) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1620751385;
    }

    @Override
    public final String toString() {
        return "LauncherHomeScreen";
    }
}
