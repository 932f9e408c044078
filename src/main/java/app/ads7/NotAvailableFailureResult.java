/*
 * Singleton LoadingStatus printed as NotAvailableFailure; equality is by type alone, so any
 * instance matches INSTANCE.
 */
package app.ads7;

public final class NotAvailableFailureResult implements LoadingStatus {

    public static final NotAvailableFailureResult INSTANCE = new NotAvailableFailureResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotAvailableFailureResult)) {
            return false;
        }
        NotAvailableFailureResult notAvailableFailure = (NotAvailableFailureResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -115647240;
    }

    @Override
    public final String toString() {
        // NotAvailableFailureState prints the same text, but the two never compare equal because
        // each equals checks its own class.
        return "NotAvailableFailure";
    }
}
