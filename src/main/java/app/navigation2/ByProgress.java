/*
 * Stateless singleton SplashCondition: every ByProgress equals every other, and hashCode returns a
 * matching constant.
 */
package app.navigation2;

public final class ByProgress extends SplashCondition {

    public static final ByProgress INSTANCE = new ByProgress();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ByProgress);
    }

    public int hashCode() {
        return 326562434;
    }

    public String toString() {
        return "ByProgress";
    }
}
