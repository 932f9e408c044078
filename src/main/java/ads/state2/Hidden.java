/*
 * Singleton ad state for a hidden ad: any Hidden instance equals another, and hashCode is one
 * constant, so equal values always hash alike.
 */
package ads.state2;

public final class Hidden implements AdState {
    public static final Hidden INSTANCE = new Hidden();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Hidden)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 879454212;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
