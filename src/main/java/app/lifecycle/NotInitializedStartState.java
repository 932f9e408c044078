/*
 * Stateless StartupMode singleton for a mode that is not yet set. isCold asks whether this object
 * is a ColdStartState, so it yields false here. Equality is by type.
 */
package app.lifecycle;

public final class NotInitializedStartState implements StartupMode {

    public static final NotInitializedStartState INSTANCE = new NotInitializedStartState();

    @Override
    public final boolean isCold() {
        return (Object) this instanceof ColdStartState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check settles equality because the class holds no fields.
        if (!(other instanceof NotInitializedStartState)) {
            return false;
        }
        NotInitializedStartState notInitializedStartState = (NotInitializedStartState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1770964650;
    }

    @Override
    public final String toString() {
        return "NotInitialized";
    }
}
