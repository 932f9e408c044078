/*
 * Loading ad status with no fields, shared as INSTANCE. Any LoadingStatus equals any other, and
 * the fixed hashCode keeps hashed collections consistent with that.
 */
package ads.manager;

public final class LoadingStatus implements AdsStatus {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingStatus)) {
            return false;
        }
        
        LoadingStatus other = (LoadingStatus) obj;
        return true;
    }

    public final int hashCode() {
        return 1126361540;
    }

    public final String toString() {
        return "Loading";
    }

    static {
        LoadingStatus instance = new LoadingStatus();
        INSTANCE = instance;
    }

    public static final LoadingStatus INSTANCE;
}
