/*
 * Stateless singleton SplashConfigValue: every StayOnSplash equals every other, with a constant
 * hash code to match.
 */
package app.navigation2;

public final class StayOnSplash implements SplashConfigValue {

    public static final StayOnSplash INSTANCE = new StayOnSplash();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof StayOnSplash);
    }

    public int hashCode() {
        return 2049377175;
    }

    public String toString() {
        return "StayOnSplash";
    }
}
