/*
 * Payload-free singleton NotificationStep printed as "Themes"; equality accepts any instance of
 * the class.
 */
package app.notification;

public final class ThemesStep implements NotificationStep {
    public static final ThemesStep INSTANCE = new ThemesStep();

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        // Only the type is checked, because the class has no fields to compare.
        if (!(obj instanceof ThemesStep)) return false;
        final ThemesStep other = (ThemesStep) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 905349062;
    }

    @Override
    public final String toString() {
        return "Themes";
    }
}
