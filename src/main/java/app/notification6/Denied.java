/*
 * Singleton for the not-granted permission state; all Denied instances are equal and share one
 * fixed hash code.
 */
package app.notification6;

public final class Denied implements NotificationPermission {
    public static final Denied INSTANCE = new Denied();

    @Override
    public boolean isGranted() {
        // Denied and Granted are separate final classes, so this check is false for every Denied.
        return (Object)this instanceof Granted;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Denied)) return false;
        Denied that = (Denied) object;
        return true;
    }

    @Override
    public int hashCode() {
        return -1312380749;
    }

    @Override
    public String toString() {
        return "Denied";
    }
}
