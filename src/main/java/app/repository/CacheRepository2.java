package app.repository;

import ads.nativemanager.ThemeLoadContinuation;

import ads.nativeplacement.NativeManualId;

import app.ads7.AdIdProvider;

import kotlin.coroutines.Continuation;

import f20.h_2;

/**
 * Methods that take a continuation suspend. Their Object result is either the value or the
 * suspended marker.
 */
public interface CacheRepository2 {
    Object clearAll(Continuation continuation);

    Object enqueue(NativeManualId evbeRenId, ThemeLoadContinuation themeLoadContinuation);

    Object handleEvent(int eventType, AdIdProvider adIdProvider, ThemeLoadContinuation themeLoadContinuation);

    Object refresh(Continuation continuation);

    Object store(NativeManualId evbeRenId, Continuation continuation);

    h_2 stateFlow();
}
