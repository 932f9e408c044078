/*
 * Stateless singleton BannerStep: every Continue equals every other, and the hash code is a
 * matching constant.
 */
package app.banner7;

public final class Continue extends BannerStep {

    public static final Continue INSTANCE = new Continue();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Continue);
    }

    public int hashCode() {
        return 1968968318;
    }

    public String toString() {
        return "Continue";
    }
}
