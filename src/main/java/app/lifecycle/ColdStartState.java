/*
 * Stateless StartupMode singleton whose isCold answers true unconditionally. equals matches by
 * type, hashCode is a constant, and toString gives "Cold".
 */
package app.lifecycle;

public final class ColdStartState implements StartupMode {

    public static final ColdStartState INSTANCE = new ColdStartState();

    @Override
    public final boolean isCold() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no fields, any ColdStartState is equal to this one.
        if (!(other instanceof ColdStartState)) {
            return false;
        }
        ColdStartState coldStartState = (ColdStartState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 164877005;
    }

    @Override
    public final String toString() {
        return "Cold";
    }
}
