/*
 * Stateless singleton SplashConfigValue: every OpenGdpr equals every other, and hashCode returns a
 * matching constant.
 */
package app.navigation2;

public final class OpenGdpr implements SplashConfigValue {

    public static final OpenGdpr INSTANCE = new OpenGdpr();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenGdpr);
    }

    public int hashCode() {
        return -1612711423;
    }

    public String toString() {
        return "OpenGdpr";
    }
}
