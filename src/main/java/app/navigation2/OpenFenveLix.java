/*
 * Stateless singleton SplashConfigValue: every OpenFenveLix equals every other, with a constant
 * hash code to match.
 */
package app.navigation2;

public final class OpenFenveLix implements SplashConfigValue {

    public static final OpenFenveLix INSTANCE = new OpenFenveLix();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenFenveLix);
    }

    public int hashCode() {
        return -1657716052;
    }

    public String toString() {
        return "OpenFenveLix";
    }
}
