/*
 * Singleton AdState value printed as Nothing. Every instance is equal to every other and hashes to
 * one constant.
 */
package app.settings.model;

public final class NothingState implements AdState {

    public static final NothingState INSTANCE = new NothingState();

    public NothingState() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NothingState);
    }

    public final int hashCode() {
        return 879699545;
    }

    public final String toString() {
        return "Nothing";
    }
}
