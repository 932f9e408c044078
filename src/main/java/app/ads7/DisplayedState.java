/*
 * Singleton AdDisplayState printed as Displayed; equality depends on the type alone, so any
 * instance matches INSTANCE.
 */
package app.ads7;

public final class DisplayedState implements AdDisplayState {

    public static final DisplayedState INSTANCE = new DisplayedState();

    @Override
    public final boolean isDisplayed() {
        // The answer depends only on whether this final class is a ShowingState, so every call
        // returns the same value instead of tracking live display.
        return (Object) this instanceof ShowingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayedState)) {
            return false;
        }
        DisplayedState displayed = (DisplayedState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1797165156;
    }

    @Override
    public final String toString() {
        return "Displayed";
    }
}
