/*
 * Stateless singleton CmpProgress value: any two FullAnalytics objects are equal, the hash code is
 * a fixed constant, and toString gives "FullAnalytics".
 */
package app.consent;

public final class FullAnalytics implements CmpProgress {
    public static final FullAnalytics instance = new FullAnalytics();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullAnalytics)) {
            return false;
        }
        FullAnalytics that = (FullAnalytics) other;
        // The class has no fields, so any FullAnalytics object matches.
        return true;
    }

    @Override
    public final int hashCode() {
        return -773461842;
    }

    @Override
    public final String toString() {
        return "FullAnalytics";
    }
}
