/*
 * Share option whose label, full analytics, ends up in toJson as {"Analytics share":"full
 * analytics"}. Equality is by class with a constant hash, and toString prints FullAnalytics rather
 * than the label.
 */
package app.abtest;

public final class FullAnalyticsOption
extends AnalyticsShareOption {
    public static final FullAnalyticsOption INSTANCE = new FullAnalyticsOption();

    public FullAnalyticsOption() {
        super("full analytics");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullAnalyticsOption)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -2036178506;
    }

    @Override
    public final String toString() {
        return "FullAnalytics";
    }
}
