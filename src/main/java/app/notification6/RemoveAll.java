/*
 * Singleton action that carries no data; every RemoveAll equals every other, hashes to one
 * constant, and toString gives its name.
 */
package app.notification6;

public final class RemoveAll implements NotificationAction {
    public static final RemoveAll INSTANCE = new RemoveAll();

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RemoveAll)) return false;
        RemoveAll that = (RemoveAll) object;
        return true;
    }

    @Override
    public int hashCode() {
        return -43644597;
    }

    @Override
    public String toString() {
        return "RemoveAll";
    }
}
