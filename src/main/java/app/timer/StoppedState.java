/*
 * Stopped player status as a fieldless singleton INSTANCE. Equality depends on the type alone, and
 * hashCode returns the same constant every time.
 */
package app.timer;

public final class StoppedState implements PlayerStatus {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoppedState)) {
            return false;
        }
        
        StoppedState other = (StoppedState) obj;
        return true;
    }

    public final int hashCode() {
        return 231393288;
    }

    public final String toString() {
        return "Stopped";
    }

    static {
        StoppedState instance = new StoppedState();
        INSTANCE = instance;
    }

    public static final StoppedState INSTANCE;
}
