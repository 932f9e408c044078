/*
 * Immutable wrapper around a double revenue amount, with equality, hash and text based on that
 * amount.
 */
package app.ads7;

public final class AdRevenue {

    public final double value;

    public AdRevenue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdRevenue) {
            double d = (double) ((AdRevenue) obj).value;
            // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, matching
            // Double.hashCode so that equal values always hash alike.
            if (Double.compare((double) value, (double) d) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public final String toString() {
        return "AdRevenue(value=" + value + ")";
    }
}
