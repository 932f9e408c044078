/*
 * AvailabilityState value for the unavailable case, shared via INSTANCE. Class-based equals plus a
 * constant hashCode make every instance equal, and toString prints Unavailable.
 */
package app.positions;

public final class UnavailableState implements AvailabilityState {
    public static final UnavailableState INSTANCE = new UnavailableState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -196075614;
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }
}
