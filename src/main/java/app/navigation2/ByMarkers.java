/*
 * Stateless singleton SplashCondition: every ByMarkers equals every other, and hashCode returns a
 * matching constant.
 */
package app.navigation2;

public final class ByMarkers extends SplashCondition {

    public static final ByMarkers INSTANCE = new ByMarkers();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ByMarkers);
    }

    public int hashCode() {
        return 1851909252;
    }

    public String toString() {
        return "ByMarkers";
    }
}
