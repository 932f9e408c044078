/*
 * Fieldless Displayed ad status exposed as the single INSTANCE. Equals accepts any
 * DisplayedStatus, so even a separately built one compares equal, which matches the constant
 * hashCode.
 */
package ads.manager;

public final class DisplayedStatus implements AdsStatus {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayedStatus)) {
            return false;
        }
        
        DisplayedStatus other = (DisplayedStatus) obj;
        return true;
    }

    public final int hashCode() {
        return -1049361559;
    }

    public final String toString() {
        return "Displayed";
    }

    static {
        DisplayedStatus instance = new DisplayedStatus();
        INSTANCE = instance;
    }

    public static final DisplayedStatus INSTANCE;
}
