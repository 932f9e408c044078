/*
 * Stateless AvailabilityState singleton whose isAvailable answers true without conditions.
 * Equality is by type, hashCode is a constant, and toString gives "Available".
 */
package lifecycle;

public final class AvailableState implements AvailabilityState {

    public static final AvailableState INSTANCE = new AvailableState();

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class has no fields, so the type check alone decides equality.
        if (!(other instanceof AvailableState)) {
            return false;
        }
        AvailableState availableState = (AvailableState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1142187109;
    }

    @Override
    public final String toString() {
        return "Available";
    }
}
