/*
 * Immutable wrapper around an int count, with equality and hash based on the value and text built
 * by a static helper.
 */
package app.ads7;

public final class WatchAdsCounter {

    public final int value;

    public WatchAdsCounter(int value) {
        this.value = value;
    }

    /**
     * Static, so the text can be built from a bare int without an instance; for example 4 gives
     * WatchAdsCounter(value=4), which toString reuses.
     */
    public static String describeValue(int value) {
        StringBuilder sb = new StringBuilder("WatchAdsCounter(value=");
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WatchAdsCounter) {
            int other = ((WatchAdsCounter) obj).value;
            return value == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return describeValue(value);
    }
}
