/*
 * Stateless Skip ads action shared as INSTANCE; equality is by type alone, with a constant
 * hashCode.
 */
package ads.manager;

public final class SkipAction implements AdsAction {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipAction)) {
            return false;
        }
        
        SkipAction other = (SkipAction) obj;
        return true;
    }

    public final int hashCode() {
        return 1938019128;
    }

    public final String toString() {
        // SkipPhase and SkipStatus print the same text, so logs cannot tell them apart, though
        // equals can.
        return "Skip";
    }

    static {
        SkipAction instance = new SkipAction();
        INSTANCE = instance;
    }

    public static final SkipAction INSTANCE;
}
