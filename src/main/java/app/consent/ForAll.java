/*
 * Stateless singleton ConsentDestination value: any two ForAll objects are equal, the hash code is
 * a fixed constant, and toString gives "ForAll".
 */
package app.consent;

public final class ForAll implements ConsentDestination {
    public static final ForAll instance = new ForAll();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForAll)) {
            return false;
        }
        ForAll that = (ForAll) other;
        // The class has no fields, so any ForAll matches.
        return true;
    }

    @Override
    public final int hashCode() {
        return 456663615;
    }

    @Override
    public final String toString() {
        return "ForAll";
    }
}
