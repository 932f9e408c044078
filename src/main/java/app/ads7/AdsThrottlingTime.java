/*
 * Immutable wrapper around a long, with equality, hash and text all based on that value alone.
 */
package app.ads7;

public final class AdsThrottlingTime {

    public final long value;

    public AdsThrottlingTime(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AdsThrottlingTime) {
            long other = ((AdsThrottlingTime) obj).value;
            // Plain long comparison, so two separate wrappers both holding 3000 are equal;
            // instanceof also makes equals(null) return false.
            return value == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "AdsThrottlingTime(value=" + value + ")";
    }
}
