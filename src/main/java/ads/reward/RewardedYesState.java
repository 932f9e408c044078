/*
 * AdResult for an ad that was shown, carrying how long it was viewed and whether a reward was
 * earned; two instances are equal only when both fields match.
 */
package ads.reward;

public final class RewardedYesState implements AdResult {
    public final long timeViewed;
    public final boolean isRewarded;

    public RewardedYesState(long timeViewed, boolean isRewarded) {
        this.timeViewed = timeViewed;
        this.isRewarded = isRewarded;
    }

    public String toString() {
        return "Yes(timeViewed=" + this.timeViewed + ", isRewarded=" + this.isRewarded + ")";
    }

    public int hashCode() {
        // Standard 31-based pair hash: timeViewed 0 with isRewarded true gives 0 * 31 + 1231 =
        // 1231.
        return Long.hashCode(this.timeViewed) * 31 + Boolean.hashCode(this.isRewarded);
    }

    public boolean equals(Object other) {
        return this == other ? true : (other instanceof RewardedYesState ? this.timeViewed == ((RewardedYesState) other).timeViewed && this.isRewarded == ((RewardedYesState) other).isRewarded : false);
    }
}
