/*
 * Singleton DisplayState printed as NotAvailableFailure; equality is by type alone, so any
 * instance matches INSTANCE.
 */
package app.ads7;

public final class NotAvailableFailureState implements DisplayState {

    public static final NotAvailableFailureState INSTANCE = new NotAvailableFailureState();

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
        if (!(obj instanceof NotAvailableFailureState)) {
            return false;
        }
        NotAvailableFailureState notAvailableFailure = (NotAvailableFailureState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -703147285;
    }

    @Override
    public final String toString() {
        // The text matches NotAvailableFailureResult's, yet the two are never equal because equals
        // accepts only this class.
        return "NotAvailableFailure";
    }
}
