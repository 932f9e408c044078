/*
 * Stateless NotificationAction singleton. Equality is by type, so every HideNotification equals
 * INSTANCE, and it has a fixed hash and name.
 */
package app.notification3;

public final class HideNotification implements NotificationAction {
    public static final HideNotification INSTANCE = new HideNotification();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof HideNotification;
    }

    @Override
    public int hashCode() {
        return -288791404;
    }

    @Override
    public String toString() {
        return "HideNotification";
    }

}
