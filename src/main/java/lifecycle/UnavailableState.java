/*
 * Stateless AvailabilityState singleton printed as "Unavailable". isAvailable tests whether the
 * object is an AvailableState, so it yields false. Equality is by type.
 */
package lifecycle;

public final class UnavailableState implements AvailabilityState {

    public static final UnavailableState INSTANCE = new UnavailableState();

    @Override
    public final boolean isAvailable() {
        return (Object) this instanceof AvailableState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no state to compare, any UnavailableState counts as equal.
        if (!(other instanceof UnavailableState)) {
            return false;
        }
        UnavailableState unavailableState = (UnavailableState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2109668514;
    }

    @Override
    public final String toString() {
        return "Unavailable";
    }
}
