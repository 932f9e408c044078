/*
 * Stateless Other ads phase, used through INSTANCE. Equals checks only the type and hashCode is a
 * constant, so every OtherPhase counts as the same value.
 */
package ads.manager;

public final class OtherPhase implements AdsPhase {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherPhase)) {
            return false;
        }
        
        OtherPhase other = (OtherPhase) obj;
        return true;
    }

    public final int hashCode() {
        return 448096890;
    }

    public final String toString() {
        return "Other";
    }

    static {
        OtherPhase instance = new OtherPhase();
        INSTANCE = instance;
    }

    public static final OtherPhase INSTANCE;
}
