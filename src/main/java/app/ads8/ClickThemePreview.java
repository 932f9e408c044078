/*
 * Singleton PreviewEvent that prints as "ClickThemePreview". Two instances are equal whenever both
 * are of this class, and each shares one constant hash.
 */
package app.ads8;

public final class ClickThemePreview implements PreviewEvent {
    public static final ClickThemePreview INSTANCE = new ClickThemePreview();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickThemePreview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2100424163;
    }

    @Override
    public final String toString() {
        return "ClickThemePreview";
    }
}
