/*
 * Singleton analytics share type whose string form is "limited"; equality stays Object identity.
 */
package app.analytics3;

public final class LimitedAnalytics implements AnalyticsShareType {
    public static final LimitedAnalytics INSTANCE = new LimitedAnalytics();

    @Override
    public final String toString() {
        return "limited";
    }
}
