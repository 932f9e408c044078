/*
 * Feeds items from a flow into the shared AdsConfigManager, on the themes or wallpapers side
 * chosen by collectorKind. Kinds 0 and 1 receive a Set, copy it into the store's listener set,
 * combine it with the store's current counter and emit the result. Every other kind receives a
 * ready Themes or Wallpapers value and only logs it and re-emits it on the matching channel.
 */
package adcount;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import java.util.Set;
import kotlin.Unit;
import ads.reward.Themes;
import ads.reward.Wallpapers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.AppLogger;

public final class RewardedContentCollector implements FlowCollector {

    // 0 and 2: themes, 1 and others: wallpapers
    public final int collectorKind;
    public final AdsConfigManager store;

    public RewardedContentCollector(AdsConfigManager store, int collectorKind) {
        this.collectorKind = collectorKind;
        this.store = store;
    }

    /**
     * The listener set is emptied and refilled in place rather than replaced. The counter is read
     * after the refill, so the emitted value pairs the new set with the counter as it stands at
     * this call.
     */
    public final Object updateAndEmit(Set set, Continuation continuation) {
        int kind = collectorKind;
        AdsConfigManager store = this.store;
        switch (kind) {
            case 0: {
                store.adsListeners.clear();
                store.adsListeners.addAll(set);
                MutableSharedFlow adsChannel = store.adsChannel;
                Themes themes = new Themes(store.adsState.get(), set);
                AppLogger.log("[THEMES] emit rewarded content themes ads -> " + themes);
                // MutableSharedFlow.emit can suspend while the flow's buffer is full; in that case
                // the marker is returned so the caller suspends.
                Object result = adsChannel.emit(themes, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                store.configListeners.clear();
                store.configListeners.addAll(set);
                MutableSharedFlow configChannel = store.configChannel;
                Wallpapers wallpapers = new Wallpapers(store.configState.get(), set);
                AppLogger.log("[WALLPAPERS] emit rewarded content wallpapers ads -> " + wallpapers);
                Object result = configChannel.emit(wallpapers, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = collectorKind;
        AdsConfigManager store = this.store;
        // Kinds 0 and 1 cast the value to Set and kind 2 casts it to Themes. Every other kind,
        // negatives included, casts to Wallpapers, so a value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return updateAndEmit((Set) value, continuation);
            case 1:
                return updateAndEmit((Set) value, continuation);
            case 2: {
                Themes themes = (Themes) value;
                AppLogger.log("[THEMES] rewarded content ads -> " + themes);
                Object result = store.adsChannel.emit(themes, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Wallpapers wallpapers = (Wallpapers) value;
                AppLogger.log("[WALLPAPERS] rewarded content ads -> " + wallpapers);
                Object result = store.configChannel.emit(wallpapers, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
