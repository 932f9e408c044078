/*
 * Holds a fixed list of two dialer activity class names, in a set order.
 */
package app.notification2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class TwelveKeyDialerConfig {
    public static final List dialerActivities = CollectionsKt.listOf(new String[]{"com.android.contacts.activities.TwelveKeyDialer", "com.android.contacts.DialtactsActivityAlias"});
}
