package flow;

import app.ads2.RemoteConfigSavedType;
import bz.Continuation2;
import f20.Flow2;

/**
 * Exposes a state flow and two suspending ways to emit.
 */
public interface FlowSource {
    Flow2 getState();

    Object emitValue(Continuation2 continuation);

    /**
     * When resuming, TimedCollectContinuation calls this with 0L and null.
     */
    Object  emitWithTimeout(long timeoutMs, RemoteConfigSavedType newValue, Continuation2 continuation);
}
