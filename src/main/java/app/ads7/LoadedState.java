/*
 * Singleton AdDisplayState printed as Loaded; equals checks only the type, so any instance matches
 * INSTANCE.
 */
package app.ads7;

public final class LoadedState implements AdDisplayState {

    public static final LoadedState INSTANCE = new LoadedState();

    @Override
    public final boolean isDisplayed() {
        // Depends only on whether this final class is a ShowingState, so every call gives the same
        // answer instead of reflecting live display.
        return (Object) this instanceof ShowingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loaded = (LoadedState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2129801002;
    }

    @Override
    public final String toString() {
        return "Loaded";
    }
}
