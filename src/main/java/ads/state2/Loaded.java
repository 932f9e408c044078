/*
 * Singleton ad state for a loaded ad: any Loaded equals any other, and a fixed hashCode keeps
 * equal values hashing the same way.
 */
package ads.state2;

public final class Loaded implements AdState {
    public static final Loaded INSTANCE = new Loaded();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Loaded)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 999422559;
    }

    @Override
    public final String toString() {
        return "Loaded";
    }
}
