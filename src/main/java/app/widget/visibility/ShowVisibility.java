/*
 * A Visibility singleton that prints as "Show" and always reports shown. All instances are equal
 * and share one fixed hash code.
 */
package app.widget.visibility;

public final class ShowVisibility implements Visibility {
    public static final ShowVisibility INSTANCE = new ShowVisibility();

    @Override
    public final boolean isShown() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowVisibility)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, so it agrees with equals for every instance.
        return -1439485319;
    }

    @Override
    public final String toString() {
        return "Show";
    }
}
