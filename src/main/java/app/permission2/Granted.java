/*
 * Stateless PermissionStatus singleton whose isAllowed is always true. Any two Granted objects are
 * equal and share one fixed hash code, so comparing against instance works.
 */
package app.permission2;

public final class Granted implements PermissionStatus {
    public static final Granted instance = new Granted();

    @Override
    public final boolean isAllowed() {
        return true;
    }

    public final boolean equals(Object object) {
        return this == object || object instanceof Granted;
    }

    public final int hashCode() {
        return 915466701;
    }

    public final String toString() {
        return "Granted";
    }
}
