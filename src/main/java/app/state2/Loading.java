/*
 * ContentState singleton that carries no data. Every Loading object equals INSTANCE and hashes to
 * the same constant.
 */
package app.state2;

public final class Loading implements ContentState {
    public static final Loading INSTANCE = new Loading();

    public final boolean equals(Object other) {
        return this == other || other instanceof Loading;
    }

    public final int hashCode() {
        return 2115458797;
    }

    public final String toString() {
        return "Loading";
    }
}
