/*
 * Singleton AnimationRunning value printed as Revenue075; it equals any instance of its own class
 * and no other bucket.
 */
package app.ads7;

public final class Revenue075Bucket implements AnimationRunning {

    public static final Revenue075Bucket INSTANCE = new Revenue075Bucket();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revenue075Bucket)) {
            return false;
        }
        Revenue075Bucket revenue075 = (Revenue075Bucket) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed constant, distinct from the other buckets' hashes and consistent with type-only
        // equality.
        return 530061984;
    }

    @Override
    public final String toString() {
        return "Revenue075";
    }
}
