package app.analytics2;

import app.consent.ForLimited;
import yy.u0_2;

public final class UserRetentionEvent extends BaseEvent {

    public UserRetentionEvent() {
        // The name is used exactly as spelled, and every instance goes to ForLimited.
        super("user_retend", u0_2.e(), ForLimited.instance);
    }
}
