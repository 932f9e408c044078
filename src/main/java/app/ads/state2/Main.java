/*
 * Stateless LoadState singleton: every Main equals every other, and all share one fixed hash code
 * and the name Main.
 */
package app.ads.state2;

public final class Main implements LoadState {
    public static final Main INSTANCE = new Main();

    public final boolean equals(Object other) {
        return this == other || (other instanceof Main);
    }

    public final int hashCode() {
        return -821161686;
    }

    public final String toString() {
        return "Main";
    }
}
