/*
 * Singleton LoadingStatus printed as NetworkFailure; equals checks only the type, so any instance
 * matches INSTANCE.
 */
package app.ads7;

public final class NetworkFailureResult implements LoadingStatus {

    public static final NetworkFailureResult INSTANCE = new NetworkFailureResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkFailureResult)) {
            return false;
        }
        NetworkFailureResult networkFailure = (NetworkFailureResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1026284680;
    }

    @Override
    public final String toString() {
        // NetworkFailureState prints the same text, but equals here accepts only this class, so
        // the two never compare equal.
        return "NetworkFailure";
    }
}
