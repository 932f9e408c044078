/*
 * Stateless banner load state. Any two Hidden values are equal, so the shared INSTANCE and a new
 * instance behave the same in maps and comparisons.
 */
package ads.banner;

public final class Hidden implements BannerLoadState {

    public static final Hidden INSTANCE = new Hidden();

    @Override
    public boolean equals(Object other) {
        // The type check alone decides equality, because there are no fields to compare.
        if (this != other) {
            if (other instanceof Hidden) {
                Hidden hidden = (Hidden) other;
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1219733124;
    }

    @Override
    public String toString() {
        return "Hidden";
    }
}
