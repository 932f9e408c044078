/*
 * Marker state with no fields: all HiddenState objects are equal, share one fixed hash and print
 * Hidden, so INSTANCE stands for all.
 */
package ads.reward;

public final class HiddenState {
    public static final HiddenState INSTANCE = new HiddenState();

    public String toString() {
        return "Hidden";
    }

    public int hashCode() {
        return 1567961813;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof HiddenState) ? false : true;
        }
    }
}
