/*
 * Stateless ProcessState singleton for the background. isForeground yields false because this is
 * not a ForegroundState. isInitialized yields true because it is not a NotInitializedProcessState.
 * Equality is by type.
 */
package lifecycle;

public final class BackgroundState implements ProcessState {

    public static final BackgroundState INSTANCE = new BackgroundState();

    @Override
    public final boolean isForeground() {
        return (Object) this instanceof ForegroundState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundState)) {
            return false;
        }
        BackgroundState backgroundState = (BackgroundState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1662514114;
    }

    @Override
    public final boolean isInitialized() {
        return !((Object) this instanceof NotInitializedProcessState);
    }

    @Override
    public final String toString() {
        return "Background";
    }
}
