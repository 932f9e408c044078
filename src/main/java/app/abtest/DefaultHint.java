/*
 * Stateless marker for the default content-hint cohort, used through INSTANCE. Any DefaultHint
 * equals any other, and all share one constant hash code.
 */
package app.abtest;

public final class DefaultHint implements ContentHintCohort {
    public static final DefaultHint INSTANCE = new DefaultHint();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultHint)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -943645503;
    }

    @Override
    public final String toString() {
        return "DefaultHint";
    }
}
