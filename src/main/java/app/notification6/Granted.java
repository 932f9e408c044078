/*
 * Singleton for the granted permission state; isGranted always returns true.
 */
package app.notification6;

public final class Granted implements NotificationPermission {
    public static final Granted INSTANCE = new Granted();

    @Override
    public boolean isGranted() {
        return true;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Granted)) return false;
        Granted that = (Granted) object;
        // Any Granted equals any other, so hashCode below returns one fixed constant to stay
        // consistent.
        return true;
    }

    @Override
    public int hashCode() {
        return 993750179;
    }

    @Override
    public String toString() {
        return "Granted";
    }
}
