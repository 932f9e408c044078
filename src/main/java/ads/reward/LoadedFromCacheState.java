/*
 * Marker state with no fields: every LoadedFromCacheState equals every other, shares one fixed
 * hash and prints LoadedFromCache, so callers can use INSTANCE alone.
 */
package ads.reward;

public final class LoadedFromCacheState {
    public static final LoadedFromCacheState INSTANCE = new LoadedFromCacheState();

    public String toString() {
        return "LoadedFromCache";
    }

    public int hashCode() {
        return 1715802792;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof LoadedFromCacheState) ? false : true;
        }
    }
}
