/*
 * Stateless singleton BannerState whose instances all compare equal; toString gives "Loading", the
 * same text as app.loadstate.Loading, so logs alone can't separate them.
 */
package app.banner7;

public final class LoadingBanner implements BannerState {

    public static final LoadingBanner INSTANCE = new LoadingBanner();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingBanner);
    }

    public int hashCode() {
        return 2018842065;
    }

    public String toString() {
        return "Loading";
    }
}
