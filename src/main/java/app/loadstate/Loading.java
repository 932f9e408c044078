/*
 * Stateless singleton LoadState: every Loading equals every other, the hash code is a matching
 * constant, and it prints as Loading.
 */
package app.loadstate;

public final class Loading implements LoadState {

    public static final Loading INSTANCE = new Loading();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Loading);
    }

    public int hashCode() {
        return -1173222549;
    }

    public String toString() {
        return "Loading";
    }
}
