/*
 * Stateless PermissionStatus singleton that never allows. Its equals accepts any Denied object and
 * its hashCode is fixed, so separately created instances still compare and hash alike.
 */
package app.permission2;

public final class Denied implements PermissionStatus {

    public static final Denied instance = new Denied();

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof Denied;
    }

    @Override
    public boolean isAllowed() {
        return false;
    }

    public final int hashCode() {
        return -1869095351;
    }

    public final String toString() {
        return "Denied";
    }
}
