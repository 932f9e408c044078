/*
 * Marker state with no fields: all DisplayedState objects are equal, share one fixed hash and
 * print Displayed, so INSTANCE can be compared with equals.
 */
package ads.reward;

public final class DisplayedState {
    public static final DisplayedState INSTANCE = new DisplayedState();

    public String toString() {
        return "Displayed";
    }

    public int hashCode() {
        return -1496656938;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof DisplayedState) ? false : true;
        }
    }
}
