/*
 * Singleton DisplayState printed as NetworkFailure; equals checks only the type, so any instance
 * matches INSTANCE.
 */
package app.ads7;

public final class NetworkFailureState implements DisplayState {

    public static final NetworkFailureState INSTANCE = new NetworkFailureState();

    @Override
    public final boolean isDisplayed() {
        // Depends only on whether this final class is a ShowingState, so the answer never changes
        // between calls.
        return (Object) this instanceof ShowingState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkFailureState)) {
            return false;
        }
        NetworkFailureState networkFailure = (NetworkFailureState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1915911771;
    }

    @Override
    public final String toString() {
        // The text matches NetworkFailureResult's, yet the two are never equal because equals
        // tests this exact class.
        return "NetworkFailure";
    }
}
