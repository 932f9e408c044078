/*
 * Skip ad status singleton exposed as INSTANCE, equal to every SkipStatus and hashed by one
 * constant.
 */
package ads.manager;

public final class SkipStatus implements AdsStatus {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipStatus)) {
            return false;
        }
        
        SkipStatus other = (SkipStatus) obj;
        return true;
    }

    public final int hashCode() {
        return -9704969;
    }

    public final String toString() {
        // Prints like SkipAction and SkipPhase, yet equals keeps all three apart by class.
        return "Skip";
    }

    static {
        SkipStatus instance = new SkipStatus();
        INSTANCE = instance;
    }

    public static final SkipStatus INSTANCE;
}
