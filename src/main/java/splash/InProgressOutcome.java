/*
 * Outcome singleton shown as "InProgress"; all instances are equal by type and hash to one
 * constant.
 */
package splash;

public final class InProgressOutcome implements Outcome {

    public static final InProgressOutcome INSTANCE = new InProgressOutcome();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InProgressOutcome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1749725117;
    }

    @Override
    public final String toString() {
        return "InProgress";
    }

    @Override
    public final boolean isSuccess() {
        // This class is final and unrelated to SuccessOutcome, so the test always yields false.
        return (Object) this instanceof SuccessOutcome;
    }
}
