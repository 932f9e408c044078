/*
 * Banner load state with no fields. Equality is decided by type alone and the hash is a fixed
 * constant, so the shared INSTANCE and any new copy are interchangeable.
 */
package ads.banner;

public final class LoadingPreparation implements BannerLoadState {

    public static final LoadingPreparation INSTANCE = new LoadingPreparation();

    @Override
    public boolean equals(Object other) {
        // Any LoadingPreparation matches this one, whichever instance it is.
        if (this != other) {
            if (other instanceof LoadingPreparation) {
                LoadingPreparation loadingPreparation = (LoadingPreparation) other;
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
        return -864444011;
    }

    @Override
    public String toString() {
        return "LoadingPreparation";
    }
}
