/*
 * Stateless OperationResult singleton printed as "Undefined". Equality is by type alone, and a
 * constant hashCode keeps hashing consistent with that equality.
 */
package lifecycle;

public final class UndefinedResult implements OperationResult {

    public static final UndefinedResult INSTANCE = new UndefinedResult();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class has no fields, so the type check alone decides equality.
        if (!(other instanceof UndefinedResult)) {
            return false;
        }
        UndefinedResult undefinedResult = (UndefinedResult) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -226292744;
    }

    @Override
    public final String toString() {
        return "Undefined";
    }
}
