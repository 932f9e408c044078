/*
 * Singleton LoadingStatus printed as Failure; equals is by type alone, so any instance matches
 * INSTANCE.
 */
package app.ads7;

public final class FailureResult implements LoadingStatus {

    public static final FailureResult INSTANCE = new FailureResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        FailureResult failure = (FailureResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant that stays consistent with equals because all instances are equal.
        return 1612353806;
    }

    @Override
    public final String toString() {
        return "Failure";
    }
}
