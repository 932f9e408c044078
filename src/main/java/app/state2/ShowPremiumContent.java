/*
 * Stateless AdRequest singleton that prints as "ShowPremiumContent". Like DoNotShowPremiumContent,
 * all its instances compare equal and share one constant hash code.
 */
package app.state2;

public final class ShowPremiumContent extends AdRequest {
    public static final ShowPremiumContent INSTANCE = new ShowPremiumContent();

    public final boolean equals(Object other) {
        return this == other || other instanceof ShowPremiumContent;
    }

    public final int hashCode() {
        return 686092476;
    }

    public final String toString() {
        return "ShowPremiumContent";
    }
}
