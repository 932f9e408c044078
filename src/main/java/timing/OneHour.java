/*
 * A Duration fixed at one hour. ONE_HOUR_MILLIS is computed once with TimeUnit as 3600000, and
 * inMillis returns it.
 */
package timing;

import java.util.concurrent.TimeUnit;

public final class OneHour implements Duration {
    public static final OneHour INSTANCE = new OneHour();
    public static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    @Override
    public final long inMillis() {
        return ONE_HOUR_MILLIS;
    }
}
