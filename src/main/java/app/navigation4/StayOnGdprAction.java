/*
 * Singleton monetization action printed as "StayOnGdpr". Equality checks only the type, so every
 * instance equals INSTANCE, and the constant hashCode keeps hash-based collections consistent with
 * that.
 */
package app.navigation4;

public final class StayOnGdprAction implements MonetizationAction {
    public static final StayOnGdprAction INSTANCE = new StayOnGdprAction();

    @Override
    public final String toString() {
        return "StayOnGdpr";
    }

    @Override
    public final int hashCode() {
        return 364095781;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof StayOnGdprAction)) {
                return false;
            }
        }
        return true;
    }
}
