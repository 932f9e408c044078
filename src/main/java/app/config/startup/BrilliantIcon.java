/*
 * Stateless icon variant shared as one singleton; its text form is the variant name and its hash
 * code is a fixed constant.
 */
package app.config.startup;

public final class BrilliantIcon implements Icon {
    public static final BrilliantIcon INSTANCE = new BrilliantIcon();

    public String toString() {
        return "Brilliant";
    }

    public int hashCode() {
        return -148318088;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        // Type match alone decides equality, since instances hold no state to compare.
        if (!(other instanceof BrilliantIcon)) return false;
        boolean other2 = true;
        return other2;
    }
}
