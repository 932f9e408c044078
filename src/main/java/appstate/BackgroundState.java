/*
 * Singleton marker for the background app state. Any two BackgroundState objects are equal,
 * hashCode is a fixed constant that matches that rule, and toString gives "Background".
 */
package appstate;

public final class BackgroundState implements AppState {
    public static final BackgroundState INSTANCE = new BackgroundState();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 224343351;
    }

    public String toString() {
        return "Background";
    }
}
