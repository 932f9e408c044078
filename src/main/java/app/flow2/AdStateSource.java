/*
 * A source of ad state with three event flows, for state, session and play. It also has three
 * suspending calls that request an ad with a timeout, show an ad with an enabled flag, or wait
 * until the source is ready.
 */
package app.flow2;

import app.ads2.RemoteConfigSavedType;
import app.flows.EventFlow;

import kotlin.coroutines.Continuation;

public interface AdStateSource {

    EventFlow getStateFlow();

    EventFlow getSessionFlow();

    EventFlow getPlayFlow();

    Object requestAd(long timeout, RemoteConfigSavedType remoteConfigSavedType, Continuation continuation);

    Object showAd(boolean enabled, RemoteConfigSavedType remoteConfigSavedType, Continuation continuation);

    Object awaitReady(Continuation continuation);
}
