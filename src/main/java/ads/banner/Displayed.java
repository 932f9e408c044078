/*
 * Banner load state with no data. Equality depends only on the type, and the hash is a fixed
 * constant, which keeps it consistent with equals.
 */
package ads.banner;

public final class Displayed implements BannerLoadState {

    public static final Displayed INSTANCE = new Displayed();

    @Override
    public boolean equals(Object other) {
        // The same object returns true at once; any other Displayed is equal too.
        if (this != other) {
            if (other instanceof Displayed) {
                Displayed displayed = (Displayed) other;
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
        return 1063456199;
    }

    @Override
    public String toString() {
        return "Displayed";
    }
}
