/*
 * Defines an analytics event named "user_retend" with an empty parameter map under the ForLimited
 * consent scope.
 */
package app.analytics2;

import app.consent.ForLimited;
import kotlin.collections.MapsKt;

public final class UserRetentionEvent extends BaseEvent {

    public UserRetentionEvent() {
        super("user_retend", MapsKt.emptyMap(), ForLimited.instance);
    }
}
