package premium.strip;

import app.ads2.RemoteConfigSavedType;

import kotlinx.coroutines.flow.Flow;

/**
 * Premium strip contract that exposes UI state and event flows and a suspending process step that
 * takes a boolean and a RemoteConfigSavedType.
 */
public interface PremiumStripSource extends PremiumStripPreferences {

    Flow getUiState();

    Flow getEvents();

    Object process(boolean hint, RemoteConfigSavedType stage, kotlin.coroutines.Continuation continuation);
}
