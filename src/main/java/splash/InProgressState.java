/*
 * ProcessState singleton whose string form is "InProgress", the same text InProgressOutcome
 * prints; equality is by type alone.
 */
package splash;

public final class InProgressState implements ProcessState {

    public static final InProgressState INSTANCE = new InProgressState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Anything not of this class, such as EndedState, is unequal.
        if (!(other instanceof InProgressState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 150170561;
    }

    @Override
    public final String toString() {
        return "InProgress";
    }

}
