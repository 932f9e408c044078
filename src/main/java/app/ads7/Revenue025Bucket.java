/*
 * Singleton AnimationRunning value printed as Revenue025; it equals any instance of its own class
 * and no other bucket.
 */
package app.ads7;

public final class Revenue025Bucket implements AnimationRunning {

    public static final Revenue025Bucket INSTANCE = new Revenue025Bucket();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revenue025Bucket)) {
            return false;
        }
        Revenue025Bucket revenue025 = (Revenue025Bucket) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, distinct from the other buckets' hashes and consistent with type-only
        // equality.
        return 530061829;
    }

    @Override
    public final String toString() {
        return "Revenue025";
    }
}
