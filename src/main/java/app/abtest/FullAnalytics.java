/*
 * Stateless AnalyticsLevel value for full analytics, reached through INSTANCE. equals accepts any
 * FullAnalytics and hashCode is constant, so it acts as a single value in sets and maps.
 */
package app.abtest;

public final class FullAnalytics implements AnalyticsLevel {
    public static final FullAnalytics INSTANCE = new FullAnalytics();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullAnalytics)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1926627927;
    }

    @Override
    public final String toString() {
        return "FullAnalytics";
    }
}
