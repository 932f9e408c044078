/*
 * Fieldless ReturnAndSkip ads action reached through INSTANCE. Any two ReturnAndSkipAction objects
 * are equal because equals checks only the type, and hashCode is a fixed constant to match.
 */
package ads.manager;

public final class ReturnAndSkipAction implements AdsAction {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnAndSkipAction)) {
            return false;
        }
        
        ReturnAndSkipAction other = (ReturnAndSkipAction) obj;
        return true;
    }

    public final int hashCode() {
        return -1345476851;
    }

    public final String toString() {
        return "ReturnAndSkip";
    }

    static {
        ReturnAndSkipAction instance = new ReturnAndSkipAction();
        INSTANCE = instance;
    }

    public static final ReturnAndSkipAction INSTANCE;
}
