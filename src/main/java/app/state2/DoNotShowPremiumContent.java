/*
 * Stateless AdRequest singleton, like ShowPremiumContent. All instances are equal and have one
 * fixed hash, so either equals or an instanceof check identifies it.
 */
package app.state2;

public final class DoNotShowPremiumContent extends AdRequest {
    public static final DoNotShowPremiumContent INSTANCE = new DoNotShowPremiumContent();

    public final boolean equals(Object other) {
        return this == other || other instanceof DoNotShowPremiumContent;
    }

    public final int hashCode() {
        return -819672374;
    }

    public final String toString() {
        return "DoNotShowPremiumContent";
    }
}
