/*
 * Singleton AdStatus shown as "Watched", equal to any WatchedAdStatus and to no other status.
 */
package splash;

public final class WatchedAdStatus implements AdStatus {

    public static final WatchedAdStatus INSTANCE = new WatchedAdStatus();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchedAdStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with the type-only equality above.
        return 1922105098;
    }

    @Override
    public final String toString() {
        return "Watched";
    }

}
