/*
 * Wraps a raw long cohort number; equality and hash follow that number alone, and fromValue maps a
 * number to one of the Cohort constants.
 */
package ads.reward;

public final class RewardedBannerCohort {
    public final long value;

    public RewardedBannerCohort(long value) {
        this.value = value;
    }

    /**
     * Only 0, 1 and 2 have their own cohort; for example 1 gives Cohort1, while 3 or -1 fall
     * through to DefaultCohort.
     */
    public static final Cohort fromValue(long value) {
        if (value == 0L) {
            return Cohort0.INSTANCE;
        } else if (value == 1L) {
            return Cohort1.INSTANCE;
        } else {
            return value == 2L ? Cohort2.INSTANCE : DefaultCohort.INSTANCE;
        }
    }

    /**
     * Static so the text can be built from a bare long without creating a wrapper.
     */
    public static String toString$impl(long value) {
        return "RewardedBannerCohort(value=" + value + ")";
    }

    public String toString() {
        return toString$impl(value);
    }

    public int hashCode() {
        return Long.hashCode(value);
    }

    public boolean equals(Object other) {
        return other instanceof RewardedBannerCohort && value == ((RewardedBannerCohort) other).value;
    }
}
