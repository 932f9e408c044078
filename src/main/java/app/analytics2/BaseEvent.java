package app.analytics2;

import app.consent.ConsentDestination;
import java.util.Map;

/**
 * Analytics event. The constructor stores the name, properties map and consent destination as
 * given, with no copy or null check.
 */
public abstract class BaseEvent {

    public final String name;
    public final Map properties;
    public final ConsentDestination destination;

    public BaseEvent(String str, Map map, ConsentDestination consentDestination) {
        this.name = str;
        this.properties = map;
        this.destination = consentDestination;
    }
}
