/*
 * Singleton ad state for a failed display: any DisplayFailed equals any other, and hashCode
 * returns one fixed constant, so equal values always hash alike.
 */
package ads.state2;

public final class DisplayFailed implements AdState {
    public static final DisplayFailed INSTANCE = new DisplayFailed();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DisplayFailed)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -553829371;
    }

    @Override
    public final String toString() {
        return "DisplayFailed";
    }
}
