/*
 * One FlowCollector class serves three roles chosen by index, and each role forwards values into
 * the owning NativeAdManager. Index 0 re-emits ImpressionData into stateEvents. Index 1 logs each
 * LoadState and turns it into the matching app.loading event on loadEvents. Any other index treats
 * the value as a NativeManualId, looks up its view, and asks the manager's load source to load an
 * ad into it. Each branch returns COROUTINE_SUSPENDED when the downstream call suspends, so its
 * caller suspends too, and returns Unit otherwise.
 */
package app.loading;

import app.ads5.ImpressionData;

import app.loadstate2.LoadFailed;
import app.loadstate2.LoadState;
import app.loadstate2.Loaded;
import app.loadstate2.Loading;
import app.loadstate2.AdLoadSource;
import app.loadstate2.Retry;

import app.navigation.StateFlowFactory;

import ads.nativeplacement.NativeManualId;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nativead.NativeAdView;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class LoadStatusCollector implements FlowCollector {
    public final int index;
    public final NativeAdManager owner;

    public LoadStatusCollector(NativeAdManager nativeAdManager, int index) {
        this.index = index;
        this.owner = nativeAdManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object emit;
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        NativeAdManager nativeAdManager = this.owner;
        switch (i) {
            case 0:
                ImpressionData impressionData = (ImpressionData) obj;
                emit = nativeAdManager.stateEvents.emit(impressionData, continuation);
                // Passing the suspended marker up lets the flow resume this collector later. Any
                // other result is replaced by Unit.
                return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : unit;
            case 1:
                LoadState loadState = (LoadState) obj;
                if (loadState instanceof Loading) {
                    Loading loading = (Loading) loadState;
                    StateFlowFactory.log("loading status for " + loading.id);
                    // The loadstate2 Loading is swapped for the app.loading event of the same
                    // name, carrying only the id.
                    emit = nativeAdManager.loadEvents.emit(new app.loading.Loading(loading.id), continuation);
                    if (emit != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else if (loadState instanceof Loaded) {
                    Loaded loaded = (Loaded) loadState;
                    StateFlowFactory.log("loaded status for " + loaded.id);
                    emit = nativeAdManager.loadEvents.emit(new app.loading.Loaded(loaded.id), continuation);
                    if (emit != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else if (loadState instanceof Retry) {
                    Retry retry = (Retry) loadState;
                    // For example, a Retry with id X and retryCount 2 logs "retry for X with
                    // attempt -> 2" and emits app.loading.Retry(X, 2).
                    String adType = String.valueOf(retry.id);
                    int retryCount = retry.retryCount;
                    StateFlowFactory.log("retry for " + adType + " with attempt -> " + retryCount);
                    emit = nativeAdManager.loadEvents.emit(new app.loading.Retry(retry.id, retryCount), continuation);
                    if (emit != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else if (loadState instanceof LoadFailed) {
                    LoadFailed loadFailed = (LoadFailed) loadState;
                    StateFlowFactory.log("load failed for " + loadFailed.id);
                    // The failure event carries the retry count along with the id.
                    emit = nativeAdManager.loadEvents.emit(new app.loading.LoadFailed(loadFailed.id, loadFailed.retryCount), continuation);
                    if (emit != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return unit;
                    }
                } else {
                    // LoadState values of any other type are dropped, and nothing is emitted.
                    return unit;
                }
                // This point is reached only when an emit above suspended, so the marker goes back
                // to the caller.
                return emit;
            default:
                NativeManualId evbeRenId = (NativeManualId) obj;
                NativeAdView adView = nativeAdManager.viewHolder.getAdView(evbeRenId);
                AdLoadSource instance = nativeAdManager.getLoadSource();
                // Without a load source the view lookup has still run, but no load starts and Unit
                // is returned.
                if (instance != null) {
                    Object result = instance.loadAd(evbeRenId, adView, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
                return unit;
        }
    }
}
