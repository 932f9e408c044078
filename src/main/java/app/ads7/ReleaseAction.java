/*
 * Singleton Action printed as Release; equals checks only the type, so any instance compares equal
 * to INSTANCE.
 */
package app.ads7;

public final class ReleaseAction implements Action {

    public static final ReleaseAction INSTANCE = new ReleaseAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseAction)) {
            return false;
        }
        ReleaseAction release = (ReleaseAction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals because all instances compare equal.
        return 791877201;
    }

    @Override
    public final String toString() {
        return "Release";
    }
}
