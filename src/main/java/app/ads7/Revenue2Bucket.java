/*
 * Singleton AnimationRunning value printed as Revenue2; it equals any instance of its own class
 * and no other bucket.
 */
package app.ads7;

public final class Revenue2Bucket implements AnimationRunning {

    public static final Revenue2Bucket INSTANCE = new Revenue2Bucket();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revenue2Bucket)) {
            return false;
        }
        Revenue2Bucket revenue2 = (Revenue2Bucket) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, distinct from the other buckets' hashes and consistent with type-only
        // equality.
        return 313400388;
    }

    @Override
    public final String toString() {
        return "Revenue2";
    }
}
