/*
 * Contract for a source that exposes a state Flow plus two suspending emit calls, one of which
 * takes a long timeout and a new RemoteConfigSavedType value.
 */
package flow;

import app.ads2.RemoteConfigSavedType;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends NotificationSource {
    Flow getState();

    Object emitValue(Continuation continuation);

    Object  emitWithTimeout(long timeoutMs, RemoteConfigSavedType newValue, Continuation continuation);
}
