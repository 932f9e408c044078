/*
 * Constant cohort returned by RewardedBannerCohort.fromValue for value 2; any Cohort2 instance
 * equals INSTANCE and shares its fixed hash.
 */
package ads.reward;

public final class Cohort2 implements Cohort {
    public static final Cohort2 INSTANCE = new Cohort2();

    public String toString() {
        return "Cohort2";
    }

    public int hashCode() {
        return -1610784698;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof Cohort2) ? false : true;
        }
    }
}
