/*
 * Singleton SyncState for the stopped case: any StoppedState equals another, hashCode is one
 * constant, and toString gives "Stopped" rather than the class name.
 */
package app.grid;

public final class StoppedState implements SyncState {
    public static final StoppedState INSTANCE = new StoppedState();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof StoppedState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1146250321;
    }

    @Override
    public final String toString() {
        return "Stopped";
    }
}
