/*
 * Singleton PreviewEvent printing as "DebugOpen". Any two instances are equal because only the
 * class is compared, and the hash is a constant.
 */
package app.ads8;

public final class DebugOpen implements PreviewEvent {
    public static final DebugOpen INSTANCE = new DebugOpen();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebugOpen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1373485069;
    }

    @Override
    public final String toString() {
        return "DebugOpen";
    }
}
