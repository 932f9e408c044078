/*
 * Stateless LifecycleState singleton for the resumed state. isInitialized yields true because the
 * class is not NotInitializedState. Any ResumedState equals INSTANCE and shares one constant
 * hashCode.
 */
package lifecycle;

public final class ResumedState implements LifecycleState {

    public static final ResumedState INSTANCE = new ResumedState();

    @Override
    public final boolean isInitialized() {
        return !((Object) this instanceof NotInitializedState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check alone decides equality because instances hold no data.
        if (!(other instanceof ResumedState)) {
            return false;
        }
        ResumedState resumedState = (ResumedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -439207652;
    }

    @Override
    public final String toString() {
        return "Resumed";
    }
}
