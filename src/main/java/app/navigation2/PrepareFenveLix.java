/*
 * Stateless singleton SplashConfigValue: every PrepareFenveLix equals every other, and hashCode
 * returns a matching constant.
 */
package app.navigation2;

public final class PrepareFenveLix implements SplashConfigValue {

    public static final PrepareFenveLix INSTANCE = new PrepareFenveLix();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PrepareFenveLix);
    }

    public int hashCode() {
        return 366770387;
    }

    public String toString() {
        return "PrepareFenveLix";
    }
}
