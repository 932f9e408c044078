/*
 * Singleton DialogVisibility printed as "NotToShow", and the visibility whose shouldHide answers
 * true.
 */
package app.notification;

public final class NotToShowVisibility implements DialogVisibility {
    public static final NotToShowVisibility INSTANCE = new NotToShowVisibility();

    @Override
    public final boolean shouldHide(){
        // Unlike the AfterInstall, FullScreenPreview, LauncherHomeScreen and Themes visibilities,
        // whose instanceof checks yield false, this one always hides.
        return true;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NotToShowVisibility)) return false;
        final NotToShowVisibility other = (NotToShowVisibility) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1227244255;
    }

    @Override
    public final String toString() {
        return "NotToShow";
    }
}
