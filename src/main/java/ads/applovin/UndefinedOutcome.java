/*
 * Shared constant outcome implementing Outcome: every UndefinedOutcome equals every other, hashes
 * to one fixed value and prints Undefined, so comparisons never depend on object identity.
 */
package ads.applovin;

public final class UndefinedOutcome implements Outcome {
    public static final UndefinedOutcome INSTANCE = new UndefinedOutcome();

    public String toString() {
        return "Undefined";
    }

    public int hashCode() {
        return -2053903492;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof UndefinedOutcome) ? false : true;
        }
    }
}
