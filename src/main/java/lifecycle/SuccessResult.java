/*
 * Stateless OperationResult singleton printed as "Success". Any SuccessResult equals INSTANCE, and
 * hashCode returns one fixed value consistent with that.
 */
package lifecycle;

public final class SuccessResult implements OperationResult {
    public static final SuccessResult INSTANCE = new SuccessResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check is the whole comparison, since the class has no fields.
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 265516203;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
