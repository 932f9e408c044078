/*
 * Singleton AnimationRunning value printed as Revenue050; it equals any instance of its own class
 * and no other bucket.
 */
package app.ads7;

public final class Revenue050Bucket implements AnimationRunning {

    public static final Revenue050Bucket INSTANCE = new Revenue050Bucket();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revenue050Bucket)) {
            return false;
        }
        Revenue050Bucket revenue050 = (Revenue050Bucket) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, distinct from the other buckets' hashes and consistent with type-only
        // equality.
        return 530061917;
    }

    @Override
    public final String toString() {
        return "Revenue050";
    }
}
