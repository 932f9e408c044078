/*
 * Stateless icon variant shared as one singleton; its text form is "NoIcon" and its hash is fixed.
 */
package app.config.startup;

public final class NoIcon implements Icon {
    public static final NoIcon INSTANCE = new NoIcon();

    public String toString() {
        return "NoIcon";
    }

    public int hashCode() {
        return 1924384441;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Type match alone decides equality, since instances hold no state to compare.
        if (!(other instanceof NoIcon)) return false;
        boolean other2 = true;
        return other2;
    }
}
