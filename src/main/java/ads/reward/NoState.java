/*
 * AdResult with no data, the counterpart of RewardedYesState; all NoState objects are equal, hash
 * alike and print No.
 */
package ads.reward;

public final class NoState implements AdResult {
    public static final NoState INSTANCE = new NoState();

    public String toString() {
        return "No";
    }

    public int hashCode() {
        return -1464516714;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof NoState) ? false : true;
        }
    }
}
