/*
 * Singleton Action printed as Create; equals checks only the type, so any instance compares equal
 * to INSTANCE.
 */
package app.ads7;

public final class CreateAction implements Action {

    public static final CreateAction INSTANCE = new CreateAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAction)) {
            return false;
        }
        CreateAction create = (CreateAction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals because all instances compare equal.
        return 1131921778;
    }

    @Override
    public final String toString() {
        return "Create";
    }
}
