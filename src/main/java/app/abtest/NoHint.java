/*
 * Stateless marker for the cohort that gets no content hint, used through INSTANCE. Every NoHint
 * equals every other and hashes to one constant.
 */
package app.abtest;

public final class NoHint implements ContentHintCohort {
    public static final NoHint INSTANCE = new NoHint();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoHint)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1538684945;
    }

    @Override
    public final String toString() {
        return "NoHint";
    }
}
