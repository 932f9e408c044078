/*
 * Singleton with no supertype other than Object, printed as Timeout; equality is by type alone, so
 * any instance matches INSTANCE.
 */
package app.ads7;

public final class TimeoutResult {

    public static final TimeoutResult INSTANCE = new TimeoutResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeoutResult)) {
            return false;
        }
        TimeoutResult timeout = (TimeoutResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals since all instances are equal.
        return 123535403;
    }

    @Override
    public final String toString() {
        return "Timeout";
    }
}
