/*
 * Stateless AppOpenState singleton for a load served from cache. equals treats every
 * LoadedFromCacheState as equal, and hashCode returns one constant to match.
 */
package app.appopen;

public final class LoadedFromCacheState implements AppOpenState {

    public static final LoadedFromCacheState INSTANCE = new LoadedFromCacheState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality rests on the type alone because the class has no fields.
        if (!(other instanceof LoadedFromCacheState)) {
            return false;
        }
        LoadedFromCacheState loadedFromCacheState = (LoadedFromCacheState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -383465869;
    }

    @Override
    public final String toString() {
        return "LoadedFromCache";
    }
}
