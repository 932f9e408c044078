/*
 * Banner load state that carries no data. Any two Loading values compare equal, and each one
 * reports the same constant hash code.
 */
package ads.banner;

public final class Loading implements BannerLoadState {

    public static final Loading INSTANCE = new Loading();

    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test and returns false.
        if (this != other) {
            if (other instanceof Loading) {
                Loading loading = (Loading) other;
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
        return -1418923102;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
