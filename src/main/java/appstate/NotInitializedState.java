/*
 * Singleton marker for the not-yet-initialized app state. Equality holds across all
 * NotInitializedState objects, hashCode is a constant consistent with it, and toString yields
 * "NotInitialized".
 */
package appstate;

public final class NotInitializedState implements AppState {
    public static final NotInitializedState INSTANCE = new NotInitializedState();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotInitializedState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -2140641910;
    }

    public String toString() {
        return "NotInitialized";
    }
}
