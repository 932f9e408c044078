/*
 * AnalyticsShare value with default identity equality; toString gives full analytics.
 */
package app.retention2;

public final class FullAnalyticsLevel
implements AnalyticsShare {
    public static final FullAnalyticsLevel INSTANCE = new FullAnalyticsLevel();

    @Override
    public final String toString() {
        return "full analytics";
    }
}
