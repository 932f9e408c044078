/*
 * Singleton PreviewEvent printing as "SwipeOnTheThemePreview". Any two instances are equal because
 * only the class is compared, and the hash is one fixed constant.
 */
package app.ads8;

public final class SwipeOnTheThemePreview implements PreviewEvent {
    public static final SwipeOnTheThemePreview INSTANCE = new SwipeOnTheThemePreview();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwipeOnTheThemePreview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 860676065;
    }

    @Override
    public final String toString() {
        return "SwipeOnTheThemePreview";
    }
}
