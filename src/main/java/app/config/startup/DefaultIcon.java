/*
 * Stateless icon variant shared as one singleton; its text form is the variant name and its hash
 * is fixed.
 */
package app.config.startup;

public final class DefaultIcon implements Icon {
    public static final DefaultIcon INSTANCE = new DefaultIcon();

    public String toString() {
        return "Default";
    }

    public int hashCode() {
        return -1018289854;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Type match alone decides equality, since instances hold no state to compare.
        if (!(other instanceof DefaultIcon)) return false;
        boolean other2 = true;
        return other2;
    }
}
