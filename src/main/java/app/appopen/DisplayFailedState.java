/*
 * Stateless AppOpenState singleton meaning a failed display. equals accepts any
 * DisplayFailedState, and hashCode returns one fixed constant, so the two stay consistent.
 * toString gives "DisplayFailed".
 */
package app.appopen;

public final class DisplayFailedState implements AppOpenState {

    public static final DisplayFailedState INSTANCE = new DisplayFailedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class has no fields, so any two instances are equal and the cast result is never
        // read.
        if (!(other instanceof DisplayFailedState)) {
            return false;
        }
        DisplayFailedState displayFailedState = (DisplayFailedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1202585953;
    }

    @Override
    public final String toString() {
        return "DisplayFailed";
    }
}
