/*
 * Singleton DialogVisibility printed as "LauncherHomeScreen", with type-only equality and a fixed
 * hash.
 */
package app.notification;

public final class LauncherHomeScreenVisibility implements DialogVisibility {
    public static final LauncherHomeScreenVisibility INSTANCE = new LauncherHomeScreenVisibility();

    @Override
    public final boolean shouldHide(){
        // Since this final class is not NotToShowVisibility, the instanceof test is false and
        // shouldHide always returns false.
        DialogVisibility visibility = this;
        return visibility instanceof NotToShowVisibility;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LauncherHomeScreenVisibility)) return false;
        final LauncherHomeScreenVisibility other = (LauncherHomeScreenVisibility) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 726534743;
    }

    @Override
    public final String toString() {
        return "LauncherHomeScreen";
    }
}
