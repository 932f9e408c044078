/*
 * Suspend-style contract: load takes no input, and fetch takes a URL string.
 */
package data.settings;

import kotlin.coroutines.Continuation;

public interface SettingsSource {

    Object load(Continuation continuation);

    Object fetch(String url, Continuation continuation);
}
