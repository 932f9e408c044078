/*
 * Stateless LifecycleState singleton for the paused state. isInitialized gives true because the
 * class is not NotInitializedState, and equality and hashing depend only on the type.
 */
package lifecycle;

public final class PausedState implements LifecycleState {

    public static final PausedState INSTANCE = new PausedState();

    @Override
    public final boolean isInitialized() {
        return !((Object) this instanceof NotInitializedState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any PausedState equals this one, since there is nothing else to compare.
        if (!(other instanceof PausedState)) {
            return false;
        }
        PausedState pausedState = (PausedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -75062967;
    }

    @Override
    public final String toString() {
        return "Paused";
    }
}
