/*
 * Marker state with no fields: all LoadingState objects are equal, share one fixed hash and print
 * Loading, so INSTANCE stands for all.
 */
package ads.reward;

public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState();

    public String toString() {
        return "Loading";
    }

    public int hashCode() {
        return 786231665;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof LoadingState) ? false : true;
        }
    }
}
