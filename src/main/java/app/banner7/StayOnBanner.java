/*
 * Stateless singleton BannerEvent: any StayOnBanner equals any other, so hashCode returns a fixed
 * constant to keep equals and hashing consistent.
 */
package app.banner7;

public final class StayOnBanner implements BannerEvent {

    public static final StayOnBanner INSTANCE = new StayOnBanner();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof StayOnBanner);
    }

    public int hashCode() {
        return -34833757;
    }

    public String toString() {
        return "StayOnBanner";
    }
}
