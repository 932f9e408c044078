/*
 * Constant cohort returned by RewardedBannerCohort.fromValue for value 1; any Cohort1 instance
 * equals INSTANCE and shares its fixed hash.
 */
package ads.reward;

public final class Cohort1 implements Cohort {
    public static final Cohort1 INSTANCE = new Cohort1();

    public String toString() {
        return "Cohort1";
    }

    public int hashCode() {
        return -1610784699;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof Cohort1) ? false : true;
        }
    }
}
