/*
 * Stateless StartupMode singleton for a warm start. Its isCold gives false, and equality and
 * hashing depend only on the type.
 */
package app.lifecycle;

public final class WarmStartState implements StartupMode {

    public static final WarmStartState INSTANCE = new WarmStartState();

    @Override
    public final boolean isCold() {
        return (Object) this instanceof ColdStartState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check is sufficient because instances hold no data.
        if (!(other instanceof WarmStartState)) {
            return false;
        }
        WarmStartState warmStartState = (WarmStartState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 165459566;
    }

    @Override
    public final String toString() {
        return "Warm";
    }
}
