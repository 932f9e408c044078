/*
 * Defines a stateless BannerAction singleton. Equality checks only the type, the hash is constant,
 * and toString yields "Undefined" rather than the class name.
 */
package app.banner5;

public final class UndefinedBanner implements BannerAction {
    public static final UndefinedBanner INSTANCE = new UndefinedBanner();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UndefinedBanner) && true;
    }

    public int hashCode() {
        return 1168769998;
    }

    public String toString() {
        return "Undefined";
    }
}
