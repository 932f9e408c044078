/*
 * Immutable wrapper around a long ad count that maps the count to an AdType, with equality and
 * hash based on the value.
 */
package app.ads7;

public final class WatchAdsProperty {

    public final long value;

    public WatchAdsProperty(long value) {
        this.value = value;
    }

    /**
     * Counts 1 to 5 map to the matching shared singletons; every other value, including 0,
     * negatives and anything above 5, gets a new MoreThanFiveAds holding it, so 7 gives
     * MoreThanFiveAds(7) and 0 gives MoreThanFiveAds(0).
     */
    public final AdType toWatchAdsValue() {
        long value = this.value;
        if (value == 1) {
            return OneAds.INSTANCE;
        }
        if (value == 2) {
            return TwoAds.INSTANCE;
        }
        if (value == 3) {
            return ThreeAds.INSTANCE;
        }
        if (value == 4) {
            return FourAds.INSTANCE;
        }
        if (value == 5) {
            return FiveAds.INSTANCE;
        }
        return new MoreThanFiveAds(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchAdsProperty)) {
            return false;
        }
        WatchAdsProperty watchAdsProperty = (WatchAdsProperty) obj;

        long otherValue = watchAdsProperty.value;
        return this.value == otherValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints the value nested in two wrappers, so a value of 3 prints as
        // WatchAdsProperty(watchAdsValue=WatchAdsValue(value=3)).
        StringBuilder sb = new StringBuilder("WatchAdsProperty(watchAdsValue=");
        sb.append("WatchAdsValue(value=");
        sb.append(value);
        sb.append(")");
        sb.append(")");

        return sb.toString();
    }
}
