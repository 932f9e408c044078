/*
 * Stateless StartupMode singleton shown as "Unknown". Its isCold evaluates to false, and its
 * equals and hashCode treat every instance as the same value.
 */
package app.lifecycle;

public final class UnknownStartState implements StartupMode {

    public static final UnknownStartState INSTANCE = new UnknownStartState();

    @Override
    public final boolean isCold() {
        return (Object) this instanceof ColdStartState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no fields, passing the type check means equal.
        if (!(other instanceof UnknownStartState)) {
            return false;
        }
        UnknownStartState unknownStartState = (UnknownStartState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1469289409;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
