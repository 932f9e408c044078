/*
 * Singleton ad state for a shown ad: any Displayed equals any other, and the fixed hashCode keeps
 * equal values hashing alike in sets and maps.
 */
package ads.state2;

public final class Displayed implements AdState {
    public static final Displayed INSTANCE = new Displayed();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Displayed)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -62792633;
    }

    @Override
    public final String toString() {
        return "Displayed";
    }
}
