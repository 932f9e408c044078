/*
 * Stateless ShowState singleton: every No equals every other and all share one fixed hash code.
 */
package app.ads.state2;

public final class No implements ShowState {
    public static final No INSTANCE = new No();

    public final boolean equals(Object other) {
        return this == other || (other instanceof No);
    }

    public final int hashCode() {
        return -526623605;
    }

    public final String toString() {
        return "No";
    }
}
