/*
 * Stateless ProcessState singleton for the foreground. isForeground answers true outright, and
 * isInitialized yields true because the class is not NotInitializedProcessState. Equality is by
 * type.
 */
package lifecycle;

public final class ForegroundState implements ProcessState {

    public static final ForegroundState INSTANCE = new ForegroundState();

    @Override
    public final boolean isForeground() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForegroundState)) {
            return false;
        }
        ForegroundState foregroundState = (ForegroundState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1654136915;
    }

    @Override
    public final boolean isInitialized() {
        return !((Object) this instanceof NotInitializedProcessState);
    }

    @Override
    public final String toString() {
        return "Foreground";
    }
}
