/*
 * Marker state with no fields: all LoadedState objects are equal, share one fixed hash and print
 * Loaded, so INSTANCE stands for all.
 */
package ads.reward;

public final class LoadedState {
    public static final LoadedState INSTANCE = new LoadedState();

    public String toString() {
        return "Loaded";
    }

    public int hashCode() {
        return 1687930160;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof LoadedState) ? false : true;
        }
    }
}
