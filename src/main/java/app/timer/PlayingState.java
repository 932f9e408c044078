/*
 * Playing player status without fields, exposed as INSTANCE. Any two PlayingState objects are
 * equal, and a fixed hashCode keeps hashing consistent with that.
 */
package app.timer;

public final class PlayingState implements PlayerStatus {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingState)) {
            return false;
        }
        
        PlayingState other = (PlayingState) obj;
        return true;
    }

    public final int hashCode() {
        return 1622148713;
    }

    public final String toString() {
        return "Playing";
    }

    static {
        PlayingState instance = new PlayingState();
        INSTANCE = instance;
    }

    public static final PlayingState INSTANCE;
}
