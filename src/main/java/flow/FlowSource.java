package flow;

import app.ads2.RemoteConfigSavedType;
import kotlin.coroutines.Continuation;
import f20.Flow2;

/**
 * Exposes a state flow and two suspending ways to emit.
 */
public interface FlowSource {
    Flow2 getState();

    Object emitValue(Continuation continuation);

    /**
     * When resuming, TimedCollectContinuation calls this with 0L and null.
     */
    Object  emitWithTimeout(long timeoutMs, RemoteConfigSavedType newValue, Continuation continuation);
}
