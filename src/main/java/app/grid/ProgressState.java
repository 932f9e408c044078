/*
 * Singleton SyncState for the in-progress case: any ProgressState equals another, hashCode is one
 * constant, and toString gives "Progress" rather than the class name.
 */
package app.grid;

public final class ProgressState implements SyncState {
    public static final ProgressState INSTANCE = new ProgressState();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ProgressState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1542701015;
    }

    @Override
    public final String toString() {
        return "Progress";
    }
}
