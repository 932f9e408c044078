/*
 * Singleton analytics share type whose string form is "full_analytics"; equality stays Object
 * identity.
 */
package app.analytics3;

public final class FullAnalytics implements AnalyticsShareType {
    public static final FullAnalytics INSTANCE = new FullAnalytics();

    @Override
    public final String toString() {
        return "full_analytics";
    }
}
