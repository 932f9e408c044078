/*
 * Singleton BlockState printing as "Unblocked". It is the counterpart of Blocked, and equality
 * compares only the class, with a single fixed hash.
 */
package app.ads8;

public final class Unblocked implements BlockState {
    public static final Unblocked INSTANCE = new Unblocked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Unblocked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 942278605;
    }

    @Override
    public final String toString() {
        return "Unblocked";
    }
}
