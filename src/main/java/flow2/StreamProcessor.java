/*
 * Extends ApplicationSettingsSource with two Flow getters and a suspending collect that takes a
 * boolean flag and a RemoteConfigSavedType.
 */
package flow2;

import app.ads2.RemoteConfigSavedType;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface StreamProcessor extends ApplicationSettingsSource {

    Flow getContext();

    Object collect(boolean isDefaultNonBlocking, RemoteConfigSavedType type, Continuation oldCont);

    Flow getFlowContext();
}
