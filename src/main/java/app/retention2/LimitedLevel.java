/*
 * AnalyticsShare value with default identity equality; toString returns limited.
 */
package app.retention2;

public final class LimitedLevel
implements AnalyticsShare {
    public static final LimitedLevel INSTANCE = new LimitedLevel();

    @Override
    public final String toString() {
        return "limited";
    }
}
