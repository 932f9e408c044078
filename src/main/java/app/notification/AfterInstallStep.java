/*
 * Payload-free singleton NotificationStep printed as "AfterInstall"; equality accepts any instance
 * of the class.
 */
package app.notification;

public final class AfterInstallStep implements NotificationStep {
    public static final AfterInstallStep INSTANCE = new AfterInstallStep();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof AfterInstallStep)) return false;
        final AfterInstallStep other = (AfterInstallStep) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 98696987;
    }

    @Override
    public final String toString() {
        return "AfterInstall";
    }
}
