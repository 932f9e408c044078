/*
 * Stateless LifecycleState singleton for the created state. isInitialized reports true because the
 * object is not a NotInitializedState. Equality and hashing depend only on the type.
 */
package lifecycle;

public final class CreatedState implements LifecycleState {

    public static final CreatedState INSTANCE = new CreatedState();

    @Override
    public final boolean isInitialized() {
        return !((Object) this instanceof NotInitializedState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no fields, any CreatedState counts as equal.
        if (!(other instanceof CreatedState)) {
            return false;
        }
        CreatedState createdState = (CreatedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -508200403;
    }

    @Override
    public final String toString() {
        return "Created";
    }
}
