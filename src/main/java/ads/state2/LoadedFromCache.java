/*
 * Singleton ad state for an ad loaded from cache: any LoadedFromCache equals another, and hashCode
 * returns a single constant so equal values hash alike.
 */
package ads.state2;

public final class LoadedFromCache implements AdState {
    public static final LoadedFromCache INSTANCE = new LoadedFromCache();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof LoadedFromCache)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 301351513;
    }

    @Override
    public final String toString() {
        return "LoadedFromCache";
    }
}
