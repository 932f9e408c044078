/*
 * Singleton with no supertype other than Object, printed as InvalidOperation; equality checks only
 * the class, so any instance matches INSTANCE.
 */
package app.ads7;

public final class InvalidOperationResult {

    public static final InvalidOperationResult INSTANCE = new InvalidOperationResult();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidOperationResult)) {
            return false;
        }
        InvalidOperationResult invalidOperation = (InvalidOperationResult) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals because all instances of this class compare equal.
        return -997844570;
    }

    @Override
    public final String toString() {
        return "InvalidOperation";
    }
}
