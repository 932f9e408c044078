/*
 * Wraps an epoch-millisecond time with value equality, and offers a static check of whether a
 * given time is at least a day old.
 */
package app.retention2;

import app.remoteconfig.RemoteConfigSync;
import app.ui.themes.StringFormatter;

import java.util.concurrent.TimeUnit;

public final class UserRetentionTimestamp {
    public final long millis;

    public UserRetentionTimestamp(long millis) {
        this.millis = millis;
    }

    // True once at least 24 hours have passed since the given timestamp.
    public static final boolean isOlderThanDay(long timestamp) {
        RemoteConfigSync.sync(new Object[0]);
        long currentTimeMillis = System.currentTimeMillis();
        RemoteConfigSync.flush();
        RemoteConfigSync.flush();
        // 24 hours is 86,400,000 ms.
        long toMillis = TimeUnit.HOURS.toMillis(24L);

        RemoteConfigSync.flush();
        // For example, a timestamp of 1,000 and a current time of 86,401,000 differ by exactly
        // 86,400,000, so the result is true. A future timestamp gives a negative gap and false.
        return currentTimeMillis - timestamp >= toMillis;
    }


    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof UserRetentionTimestamp && millis == ((UserRetentionTimestamp)object).millis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public final String toString() {
        // This prints, for example, UserRetentionTimestamp(value=1000).
        return StringFormatter.build(new StringBuilder("UserRetentionTimestamp(value="), millis, ")");
    }
}
