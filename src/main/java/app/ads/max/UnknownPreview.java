/*
 * Singleton ThemeImageRequest value that prints as "Unknown"; any UnknownPreview equals INSTANCE
 * and returns the same fixed hash code.
 */
package app.ads.max;

public final class UnknownPreview implements ThemeImageRequest {
    public static final UnknownPreview INSTANCE = new UnknownPreview();

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof UnknownPreview;
    }

    @Override
    public int hashCode() {
        return -1241521455;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
