/*
 * Fieldless Watch ad status held as INSTANCE. Any WatchStatus equals any other, and the constant
 * hashCode agrees with that equality.
 */
package ads.manager;

public final class WatchStatus implements AdsStatus {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchStatus)) {
            return false;
        }
        
        WatchStatus other = (WatchStatus) obj;
        return true;
    }

    public final int hashCode() {
        return -297447593;
    }

    public final String toString() {
        return "Watch";
    }

    static {
        WatchStatus instance = new WatchStatus();
        INSTANCE = instance;
    }

    public static final WatchStatus INSTANCE;
}
