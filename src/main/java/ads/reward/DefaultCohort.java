/*
 * Fallback cohort that RewardedBannerCohort.fromValue returns for any value other than 0, 1 or 2;
 * it prints Default and compares by type only.
 */
package ads.reward;

public final class DefaultCohort implements Cohort {
    public static final DefaultCohort INSTANCE = new DefaultCohort();

    public String toString() {
        return "Default";
    }

    public int hashCode() {
        return -1011833942;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof DefaultCohort) ? false : true;
        }
    }
}
