/*
 * Defines an analytics event named "tap_settings_manage_subscription" that carries no parameters
 * and uses the ForAll consent scope.
 */
package app.analytics2;

import app.consent.ForAll;
import kotlin.collections.MapsKt;

public final class TapSettingsManageSubscriptionEvent extends BaseEvent {

    public TapSettingsManageSubscriptionEvent() {
        super("tap_settings_manage_subscription", MapsKt.emptyMap(), ForAll.instance);
    }
}
