/*
 * Skip ads phase with no fields, kept as INSTANCE. Equals is true for any SkipPhase, and hashCode
 * never varies.
 */
package ads.manager;

public final class SkipPhase implements AdsPhase {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipPhase)) {
            return false;
        }
        
        SkipPhase other = (SkipPhase) obj;
        return true;
    }

    public final int hashCode() {
        return 1400038613;
    }

    public final String toString() {
        // This is the same text as SkipAction and SkipStatus; only the type tells them apart.
        return "Skip";
    }

    static {
        SkipPhase instance = new SkipPhase();
        INSTANCE = instance;
    }

    public static final SkipPhase INSTANCE;
}
