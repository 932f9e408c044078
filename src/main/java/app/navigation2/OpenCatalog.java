/*
 * Stateless singleton SplashConfigValue: every OpenCatalog equals every other, with a constant
 * hash code to match.
 */
package app.navigation2;

public final class OpenCatalog implements SplashConfigValue {

    public static final OpenCatalog INSTANCE = new OpenCatalog();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenCatalog);
    }

    public int hashCode() {
        return -119469449;
    }

    public String toString() {
        return "OpenCatalog";
    }
}
