/*
 * Singleton with no supertype other than Object, printed as InternetError; equality is by type
 * alone, so any instance matches INSTANCE.
 */
package app.ads7;

public final class InternetErrorResult {

    public static final InternetErrorResult INSTANCE = new InternetErrorResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternetErrorResult)) {
            return false;
        }
        InternetErrorResult internetError = (InternetErrorResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals since every instance equals every other.
        return -1082364271;
    }

    @Override
    public final String toString() {
        return "InternetError";
    }
}
