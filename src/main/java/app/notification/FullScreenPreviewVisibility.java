/*
 * Singleton DialogVisibility printed as "FullScreenPreview", with type-only equality and a fixed
 * hash.
 */
package app.notification;

public final class FullScreenPreviewVisibility implements DialogVisibility {
    public static final FullScreenPreviewVisibility INSTANCE = new FullScreenPreviewVisibility();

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
        if (!(obj instanceof FullScreenPreviewVisibility)) return false;
        final FullScreenPreviewVisibility other = (FullScreenPreviewVisibility) obj;

        return true;
    }

    @Override
    public final int hashCode() {
        return -495586943;
    }

    @Override
    public final String toString() {
        return "FullScreenPreview";
    }
}
