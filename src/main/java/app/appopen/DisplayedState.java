/*
 * Stateless AppOpenState singleton for the displayed state. equals matches any DisplayedState by
 * type alone, and hashCode returns a constant that agrees with it.
 */
package app.appopen;

public final class DisplayedState implements AppOpenState {

    public static final DisplayedState INSTANCE = new DisplayedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no fields to compare, passing this type check is enough for equality.
        if (!(other instanceof DisplayedState)) {
            return false;
        }
        DisplayedState displayedState = (DisplayedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1766063073;
    }

    @Override
    public final String toString() {
        return "Displayed";
    }
}
