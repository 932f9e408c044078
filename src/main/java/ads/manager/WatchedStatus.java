/*
 * Watched ad status with no state, shared as INSTANCE. Equals compares only the class and hashCode
 * returns a single constant, so all instances behave as one value.
 */
package ads.manager;

public final class WatchedStatus implements AdsStatus {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchedStatus)) {
            return false;
        }
        
        WatchedStatus other = (WatchedStatus) obj;
        return true;
    }

    public final int hashCode() {
        return 1915675190;
    }

    public final String toString() {
        return "Watched";
    }

    static {
        WatchedStatus instance = new WatchedStatus();
        INSTANCE = instance;
    }

    public static final WatchedStatus INSTANCE;
}
