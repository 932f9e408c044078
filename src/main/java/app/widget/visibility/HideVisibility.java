/*
 * A Visibility singleton that prints as "Hide". All instances are equal and share one fixed hash
 * code.
 */
package app.widget.visibility;

public final class HideVisibility implements Visibility {
    public static final HideVisibility INSTANCE = new HideVisibility();

    @Override
    public final boolean isShown() {
        // HideVisibility is final and unrelated to ShowVisibility, so this test is false for every
        // instance.
        return (Object) this instanceof ShowVisibility;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HideVisibility)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1439812418;
    }

    @Override
    public final String toString() {
        return "Hide";
    }
}
