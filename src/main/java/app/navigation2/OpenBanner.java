/*
 * Stateless singleton SplashConfigValue: every OpenBanner equals every other, with a constant hash
 * code to match.
 */
package app.navigation2;

public final class OpenBanner implements SplashConfigValue {

    public static final OpenBanner INSTANCE = new OpenBanner();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenBanner);
    }

    public int hashCode() {
        return 521539854;
    }

    public String toString() {
        return "OpenBanner";
    }
}
