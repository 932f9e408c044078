package app.notification2;

import java.util.List;
import yy.a0_2;

public abstract class TwelveKeyDialerConfig {
    /**
     * Fully qualified activity names, kept in this order.
     */
    public static final List dialerActivities = a0_2.g(new String[]{"com.android.contacts.activities.TwelveKeyDialer", "com.android.contacts.DialtactsActivityAlias"});
}
