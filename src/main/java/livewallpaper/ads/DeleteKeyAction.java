/*
 * Suspend lambda that drops one live wallpapers position from a NativeAdsManager. If elementsById
 * holds an entry for the position, it logs the position, removes the entry and releases the
 * matching NativeManualId through evbeRenAdsManager. invoke creates a fresh copy carrying the same
 * key and manager, then runs the body, which finishes without suspending.
 */
package livewallpaper.ads;

import ads.nativeplacement.NativeManualId;
import ads.nativeplacement.LiveWallpapersPlacement;
import ads.nativeplacement.PositionKey;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import logging.AdsLogger;
import kotlin.ResultKt;

public final class DeleteKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Object key;
    public final NativeAdsManager repository;
    
    public DeleteKeyAction(Object obj, Continuation continuation, NativeAdsManager nativeAdsManager) {
        super(2, continuation);
        this.key = obj;
        this.repository = nativeAdsManager;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteKeyAction deleteAdKeyAction = new DeleteKeyAction(this.key, continuation, this.repository);
        deleteAdKeyAction.scope = obj;
        return deleteAdKeyAction;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteKeyAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        int i = ((PositionKey) this.key).value;
        NativeAdsManager nativeAdsManager = this.repository;
        // When no entry is found, the call does nothing and returns Unit. The lookup and the
        // removal each use a new PositionKey object, so they reach the stored entry only if
        // PositionKey compares by its int value.
        if (nativeAdsManager.elementsById.get(new PositionKey(i)) != null) {
            AdsLogger.logAdsEvent("live wallpapers key position to delete -> " + PositionKey.describe(i));
            nativeAdsManager.elementsById.remove(new PositionKey(i));
            // The release id reuses the same int, so position 3 removes PositionKey(3) and then
            // releases NativeManualId(3, LiveWallpapersPlacement.INSTANCE).
            NativeManualId manualId = new NativeManualId(i, LiveWallpapersPlacement.INSTANCE);
            nativeAdsManager.evbeRenAdsManager.release(manualId);
        }
        return Unit.INSTANCE;
    }
}
