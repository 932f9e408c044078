/*
 * Stateless marker for one content-hint cohort, shared through INSTANCE. Equality is by class, so
 * any AnimationHint equals any other, and hashCode returns a fixed constant to match.
 */
package app.abtest;

public final class AnimationHint implements ContentHintCohort {
    public static final AnimationHint INSTANCE = new AnimationHint();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationHint)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 777016900;
    }

    @Override
    public final String toString() {
        return "AnimationHint";
    }
}
