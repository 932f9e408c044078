/*
 * Constant cohort returned by RewardedBannerCohort.fromValue for value 0; any Cohort0 instance
 * equals INSTANCE and shares its fixed hash.
 */
package ads.reward;

public final class Cohort0 implements Cohort {
    public static final Cohort0 INSTANCE = new Cohort0();

    public String toString() {
        return "Cohort0";
    }

    public int hashCode() {
        return -1610784700;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof Cohort0) ? false : true;
        }
    }
}
