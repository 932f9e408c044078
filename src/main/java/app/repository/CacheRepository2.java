/*
 * Contract for a repository whose suspending operations clear all entries, enqueue or store a
 * NativeManualId, handle an event type with an AdState, and refresh; it exposes its state as a
 * Flow.
 */
package app.repository;

import app.ads7.AdState;

import ads.nativeplacement.NativeManualId;


import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CacheRepository2 {
    Object clearAll(Continuation continuation);

    Object enqueue(NativeManualId evbeRenId, Continuation continuation);

    Object handleEvent(int eventType, AdState adState, Continuation continuation);

    Object refresh(Continuation continuation);

    Object store(NativeManualId evbeRenId, Continuation continuation);

    Flow stateFlow();
}
