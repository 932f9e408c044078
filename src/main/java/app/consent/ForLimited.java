/*
 * Stateless singleton ConsentDestination value: any two ForLimited objects are equal, the hash
 * code is a fixed constant, and toString gives "ForLimited".
 */
package app.consent;

public final class ForLimited implements ConsentDestination {
    public static final ForLimited instance = new ForLimited();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForLimited)) {
            return false;
        }
        ForLimited that = (ForLimited) other;
        // The class has no fields, so any ForLimited matches.
        return true;
    }

    @Override
    public final int hashCode() {
        return -489390280;
    }

    @Override
    public final String toString() {
        return "ForLimited";
    }
}
