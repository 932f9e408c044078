/*
 * Stateless Paused player status held in INSTANCE. Equals checks only the class, so any
 * PausedState matches, and hashCode stays constant to agree.
 */
package app.timer;

public final class PausedState implements PlayerStatus {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PausedState)) {
            return false;
        }
        
        PausedState other = (PausedState) obj;
        return true;
    }

    public final int hashCode() {
        return -511430765;
    }

    public final String toString() {
        return "Paused";
    }

    static {
        PausedState instance = new PausedState();
        INSTANCE = instance;
    }

    public static final PausedState INSTANCE;
}
