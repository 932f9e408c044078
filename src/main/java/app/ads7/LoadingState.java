/*
 * Singleton AdDisplayState printed as Loading; equality is by type alone, so any instance matches
 * INSTANCE.
 */
package app.ads7;

public final class LoadingState implements AdDisplayState {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean isDisplayed() {
        // Depends only on whether this final class is a ShowingState, so every call returns the
        // same value.
        return (Object) this instanceof ShowingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loading = (LoadingState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1599325879;
    }

    @Override
    public final String toString() {
        // LoadingResult prints the same text, but the two are never equal, because equals checks
        // this exact class.
        return "Loading";
    }
}
