/*
 * Singleton AnimationRunning value printed as Revenue5; it equals any instance of its own class
 * and no other bucket.
 */
package app.ads7;

public final class Revenue5Bucket implements AnimationRunning {

    public static final Revenue5Bucket INSTANCE = new Revenue5Bucket();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revenue5Bucket)) {
            return false;
        }
        Revenue5Bucket revenue5 = (Revenue5Bucket) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, distinct from the other buckets' hashes and consistent with type-only
        // equality.
        return 313400391;
    }

    @Override
    public final String toString() {
        return "Revenue5";
    }
}
