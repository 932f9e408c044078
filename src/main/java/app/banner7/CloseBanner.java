/*
 * Stateless singleton BannerEvent: any CloseBanner equals any other, so hashCode returns one fixed
 * constant to stay consistent.
 */
package app.banner7;

public final class CloseBanner implements BannerEvent {

    public static final CloseBanner INSTANCE = new CloseBanner();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CloseBanner);
    }

    public int hashCode() {
        return 247588901;
    }

    public String toString() {
        return "CloseBanner";
    }
}
