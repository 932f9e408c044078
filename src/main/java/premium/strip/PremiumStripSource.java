package premium.strip;

import app.ads2.RemoteConfigSavedType;

import f20.h_2;

/**
 * process returns Object, so callers must cast the result themselves.
 */
public interface PremiumStripSource {

    h_2 getUiState();

    h_2 getEvents();

    Object process(boolean hint, RemoteConfigSavedType stage, kotlin.coroutines.Continuation continuation);
}
