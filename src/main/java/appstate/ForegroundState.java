/*
 * Singleton marker for the foreground app state. Every ForegroundState equals every other,
 * hashCode is one fixed constant to agree with that, and toString returns "Foreground".
 */
package appstate;

public final class ForegroundState implements AppState {
    public static final ForegroundState INSTANCE = new ForegroundState();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForegroundState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -753972916;
    }

    public String toString() {
        return "Foreground";
    }
}
