/*
 * Fieldless banner load state. Every DisplayFailed instance compares equal and all share one
 * constant hash, so checks give the same answer whether or not callers use INSTANCE.
 */
package ads.banner;

public final class DisplayFailed implements BannerLoadState {

    public static final DisplayFailed INSTANCE = new DisplayFailed();

    @Override
    public boolean equals(Object other) {
        // Identity is tested first; after that, only the type matters.
        if (this != other) {
            if (other instanceof DisplayFailed) {
                DisplayFailed displayFailed = (DisplayFailed) other;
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
        return 1663675781;
    }

    @Override
    public String toString() {
        return "DisplayFailed";
    }
}
