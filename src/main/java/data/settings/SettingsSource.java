package data.settings;

import coroutines.Continuation2;

/**
 * Both methods follow the suspend convention: they return the result or the suspension marker.
 */
public interface SettingsSource {

    Object load(Continuation2 continuation);

    Object fetch(String url, Continuation2 continuation);
}
