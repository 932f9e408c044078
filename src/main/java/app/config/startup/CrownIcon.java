/*
 * Stateless icon variant shared as one singleton; its text form is the variant name and its hash
 * is fixed.
 */
package app.config.startup;

public final class CrownIcon implements Icon {
    public static final CrownIcon INSTANCE = new CrownIcon();

    public String toString() {
        return "Crown";
    }

    public int hashCode() {
        return -917786632;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Type match alone decides equality, since instances hold no state to compare.
        if (!(other instanceof CrownIcon)) return false;
        boolean other2 = true;
        return other2;
    }
}
