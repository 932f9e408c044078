/*
 * Singleton DialogVisibility printed as "AfterInstall", with type-only equality and a fixed hash.
 */
package app.notification;

public final class AfterInstallVisibility implements DialogVisibility {
    public static final AfterInstallVisibility INSTANCE = new AfterInstallVisibility();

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
        if (!(obj instanceof AfterInstallVisibility)) return false;
        final AfterInstallVisibility other = (AfterInstallVisibility) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return -451522165;
    }

    @Override
    public final String toString() {
        return "AfterInstall";
    }
}
