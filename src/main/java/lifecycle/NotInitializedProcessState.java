/*
 * Stateless ProcessState singleton for a process state that is not yet known. isInitialized
 * returns false outright. isForeground evaluates to false because the class is not
 * ForegroundState.
 */
package lifecycle;

public final class NotInitializedProcessState implements ProcessState {

    public static final NotInitializedProcessState INSTANCE = new NotInitializedProcessState();

    @Override
    public final boolean isForeground() {
        return (Object) this instanceof ForegroundState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotInitializedProcessState)) {
            return false;
        }
        NotInitializedProcessState notInitializedProcessState = (NotInitializedProcessState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -502243055;
    }

    @Override
    public final boolean isInitialized() {
        return false;
    }

    @Override
    public final String toString() {
        return "NotInitialized";
    }
}
