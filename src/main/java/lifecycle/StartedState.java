/*
 * Stateless LifecycleState singleton for the started state. isInitialized returns true because the
 * class is not NotInitializedState. equals is type-only and matched by a constant hashCode.
 */
package lifecycle;

public final class StartedState implements LifecycleState {

    public static final StartedState INSTANCE = new StartedState();

    @Override
    public final boolean isInitialized() {
        return !((Object) this instanceof NotInitializedState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no fields, any StartedState is equal to this one.
        if (!(other instanceof StartedState)) {
            return false;
        }
        StartedState startedState = (StartedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 861027270;
    }

    @Override
    public final String toString() {
        return "Started";
    }
}
