/*
 * Outcome singleton printed as "Success"; all SuccessOutcome objects are equal by type and share
 * one hash.
 */
package splash;

public final class SuccessOutcome implements Outcome {

    public static final SuccessOutcome INSTANCE = new SuccessOutcome();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessOutcome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1751050194;
    }

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final boolean isSuccess() {
        // Always true here, with no type test needed, unlike InProgressOutcome.
        return true;
    }
}
