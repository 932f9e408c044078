package flow2;

import app.ads2.RemoteConfigSavedType;
import kotlin.coroutines.Continuation;
import f20.h_2;

public interface StreamProcessor {

    h_2 getContext();

    /**
     * Takes the continuation last and returns Object, the calling shape of a Kotlin suspend
     * function.
     */
    Object collect(boolean isDefaultNonBlocking, RemoteConfigSavedType type, Continuation oldCont);

    h_2 getFlowContext();
}
