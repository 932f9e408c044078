/*
 * Shared constant outcome implementing Outcome: equals accepts any SuccessOutcome instance, the
 * hash is fixed, and toString prints Success, so separately built copies still compare equal.
 */
package ads.applovin;

public final class SuccessOutcome implements Outcome {
    public static final SuccessOutcome INSTANCE = new SuccessOutcome();

    public String toString() {
        return "Success";
    }

    public int hashCode() {
        return -102865617;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SuccessOutcome) ? false : true;
        }
    }
}
