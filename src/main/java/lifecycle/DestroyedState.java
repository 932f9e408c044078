/*
 * Stateless LifecycleState singleton for the destroyed state. isInitialized returns true because
 * it is not a NotInitializedState, and any DestroyedState equals INSTANCE.
 */
package lifecycle;

public final class DestroyedState implements LifecycleState {

    public static final DestroyedState INSTANCE = new DestroyedState();

    @Override
    public final boolean isInitialized() {
        return !((Object) this instanceof NotInitializedState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check alone decides equality, since instances carry no state.
        if (!(other instanceof DestroyedState)) {
            return false;
        }
        DestroyedState destroyedState = (DestroyedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1660890082;
    }

    @Override
    public final String toString() {
        return "Destroyed";
    }
}
