/*
 * Suspend lambda that maps an AdType to a flow. It reads cachedFlow from the manager's launch
 * repository and returns a new MappingFlow built from 5, that flow and the AdType. It returns the
 * flow itself rather than Unit and never suspends, so it suits a flow-transforming operator that
 * expects a flow per element.
 */
package app.ads8;

import adtype.AdType;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.analytics.queue.MappingFlow;
import kotlin.ResultKt;
import app.sync5.IndexedFlowCollector;
import app.sync5.LaunchDataRepository;

public final class PreviewFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object value;

    public final AppOpenInterstitialManager manager;

    public PreviewFlowContinuation(AppOpenInterstitialManager appOpenInterstitialManager, Continuation continuation) {
        super(2, continuation);
        this.manager = appOpenInterstitialManager;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        // Passes the same manager on, so every new lambda reads that manager's repository.
        PreviewFlowContinuation previewFlowContinuation = new PreviewFlowContinuation(this.manager, continuation);
        previewFlowContinuation.value = obj;
        return previewFlowContinuation;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object adType, java.lang.Object continuation) {
        // An argument that is not an AdType throws ClassCastException. The body runs with Unit as
        // input.
        return ((PreviewFlowContinuation) create((AdType) adType, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj is a failed Result, so no flow is built.
        ResultKt.throwOnFailure(obj);
        AdType adType = (AdType) value;
        // launchRepository is cast to LaunchDataRepository, so a repository of another type throws
        // ClassCastException here.
        IndexedFlowCollector cachedFlow = ((LaunchDataRepository) manager.launchRepository).cachedFlow;
        // A fresh MappingFlow is built on every call. The cached flow is shared between them,
        // while the AdType differs per call.
        return new MappingFlow(5, cachedFlow, adType);
    }
}
