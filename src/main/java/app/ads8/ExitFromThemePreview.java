/*
 * Singleton PreviewEvent printing as "ExitFromThemePreview". Equality depends on the class alone,
 * and all instances return the same constant hash.
 */
package app.ads8;

public final class ExitFromThemePreview implements PreviewEvent {
    public static final ExitFromThemePreview INSTANCE = new ExitFromThemePreview();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExitFromThemePreview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1607141039;
    }

    @Override
    public final String toString() {
        return "ExitFromThemePreview";
    }
}
