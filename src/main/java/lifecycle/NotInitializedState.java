/*
 * Stateless LifecycleState singleton for the uninitialized state. isInitialized returns false, and
 * the other lifecycle states shown return true by checking that they are not this type. Equality
 * is by type.
 */
package lifecycle;

public final class NotInitializedState implements LifecycleState {

    public static final NotInitializedState INSTANCE = new NotInitializedState();

    @Override
    public final boolean isInitialized() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // No fields exist, so the type check settles equality.
        if (!(other instanceof NotInitializedState)) {
            return false;
        }
        NotInitializedState notInitializedState = (NotInitializedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 622620444;
    }

    @Override
    public final String toString() {
        return "NotInitialized";
    }
}
