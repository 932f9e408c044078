/*
 * Singleton SyncState for the waiting case: any WaitingState equals another, hashCode is one
 * constant, and toString gives "Waiting" rather than the class name.
 */
package app.grid;

public final class WaitingState implements SyncState {
    public static final WaitingState INSTANCE = new WaitingState();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof WaitingState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -148084527;
    }

    @Override
    public final String toString() {
        return "Waiting";
    }
}
