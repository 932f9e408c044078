/*
 * Singleton with no supertype other than Object, printed as InternalError; equality is by type
 * alone, so any instance matches INSTANCE.
 */
package app.ads7;

public final class InternalErrorResult {

    public static final InternalErrorResult INSTANCE = new InternalErrorResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalErrorResult)) {
            return false;
        }
        InternalErrorResult internalError = (InternalErrorResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals since every instance equals every other.
        return -566444907;
    }

    @Override
    public final String toString() {
        return "InternalError";
    }
}
