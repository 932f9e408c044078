/*
 * Singleton DialogVisibility printed as "Themes", with type-only equality and a fixed hash.
 */
package app.notification;

public final class ThemesVisibility implements DialogVisibility {
    public static final ThemesVisibility INSTANCE = new ThemesVisibility();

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
        if (!(obj instanceof ThemesVisibility)) return false;
        final ThemesVisibility other = (ThemesVisibility) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1572171318;
    }

    @Override
    public final String toString() {
        return "Themes";
    }
}
