/*
 * Stateless AppOpenState singleton for the hidden state. Equality is by type, and a fixed hashCode
 * keeps hashing consistent with that.
 */
package app.appopen;

public final class HiddenState implements AppOpenState {

    public static final HiddenState INSTANCE = new HiddenState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // No fields exist, so the type check alone decides equality.
        if (!(other instanceof HiddenState)) {
            return false;
        }
        HiddenState hiddenState = (HiddenState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 826605226;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
