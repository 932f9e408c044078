/*
 * Singleton LoadingStatus printed as Success; equality is by type alone, so any instance matches
 * INSTANCE.
 */
package app.ads7;

public final class SuccessResult implements LoadingStatus {

    public static final SuccessResult INSTANCE = new SuccessResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult success = (SuccessResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant that stays consistent with equals because every instance equals every
        // other.
        return 831758215;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
