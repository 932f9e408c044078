/*
 * Singleton AnimationRunning value printed as Revenue1; it equals any instance of its own class
 * and no other bucket.
 */
package app.ads7;

public final class Revenue1Bucket implements AnimationRunning {

    public static final Revenue1Bucket INSTANCE = new Revenue1Bucket();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revenue1Bucket)) {
            return false;
        }
        Revenue1Bucket revenue1 = (Revenue1Bucket) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, distinct from the other buckets' hashes and consistent with type-only
        // equality.
        return 313400387;
    }

    @Override
    public final String toString() {
        return "Revenue1";
    }
}
