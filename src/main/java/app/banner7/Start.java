/*
 * Stateless singleton BannerStep: every Start equals every other, and the hash code is a matching
 * constant.
 */
package app.banner7;

public final class Start extends BannerStep {

    public static final Start INSTANCE = new Start();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Start);
    }

    public int hashCode() {
        return 2096793067;
    }

    public String toString() {
        return "Start";
    }
}
