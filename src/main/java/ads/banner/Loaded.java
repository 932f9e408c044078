/*
 * Banner load state without fields. Equality is by type and the hash is constant, so every Loaded
 * matches every other Loaded.
 */
package ads.banner;

public final class Loaded implements BannerLoadState {

    public static final Loaded INSTANCE = new Loaded();

    @Override
    public boolean equals(Object other) {
        // A reference match returns true first; a non-Loaded or null returns false.
        if (this != other) {
            if (other instanceof Loaded) {
                Loaded loaded = (Loaded) other;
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
        return 1339701471;
    }

    @Override
    public String toString() {
        return "Loaded";
    }
}
