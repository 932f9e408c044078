/*
 * Single shared ProcessState value whose text form is "Ended"; every EndedState is equal to every
 * other.
 */
package splash;

public final class EndedState implements ProcessState {

    public static final EndedState INSTANCE = new EndedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances consistent in hash-based collections.
        return 2032420875;
    }

    @Override
    public final String toString() {
        return "Ended";
    }

}
