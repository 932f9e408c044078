/*
 * Stateless LoadState singleton: every PreLoad equals every other, with one fixed hash code and
 * the name PreLoad.
 */
package app.ads.state2;

public final class PreLoad implements LoadState {
    public static final PreLoad INSTANCE = new PreLoad();

    public final boolean equals(Object other) {
        return this == other || (other instanceof PreLoad);
    }

    public final int hashCode() {
        return -244427496;
    }

    public final String toString() {
        return "PreLoad";
    }
}
