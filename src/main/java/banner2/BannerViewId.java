/*
 * Value wrapper around an int banner view id. Equality and hash come from the int alone, and
 * describe builds the text form that toString returns.
 */
package banner2;



public final class BannerViewId {
    public final int value;

    public BannerViewId(int value) {
        this.value = value;
    }

    public String toString() {
        return describe(value);
    }

    public static String describe(int value) {
        return "BannerViewId(value=" + value + ")";
    }

    public int hashCode() {
        return Integer.hashCode(value);
    }

    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof BannerViewId)) return false;
        return value == ((BannerViewId) o).value;
    }
}
