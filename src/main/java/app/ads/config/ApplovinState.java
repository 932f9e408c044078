/*
 * Immutable pair of premium and foreground flags with value equality, so two states with the same
 * flags compare equal and hash alike.
 */
package app.ads.config;

public final class ApplovinState {
    public final boolean isPremium;
    public final boolean isForeground;

    public ApplovinState(boolean isPremium, boolean isForeground) {
        this.isPremium = isPremium;
        this.isForeground = isForeground;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplovinState)) {
            return false;
        }
        ApplovinState applovinState = (ApplovinState) obj;
        return this.isPremium == applovinState.isPremium && this.isForeground == applovinState.isForeground;
    }

    public final int hashCode() {
        // Same as 31 * hash(isPremium) + hash(isForeground); for isPremium true and isForeground
        // false that is 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.isForeground) + (Boolean.hashCode(this.isPremium) * 31);
    }

    public final String toString() {
        return "ApplovinState(isPremium=" + this.isPremium + ", isForeground=" + this.isForeground + ")";
    }
}
