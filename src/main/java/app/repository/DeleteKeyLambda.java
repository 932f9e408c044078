/*
 * Coroutine body that drops one position's placement from a NativeThemesAdsManager and releases
 * the matching native ad id. invoke makes a fresh instance through create, which keeps the key and
 * the manager and stores the scope argument. It then runs that instance once with Unit, and the
 * work finishes without suspending.
 */
package app.repository;

import ads.nativeplacement.NativeManualId;

import ads.nativeplacement.ThemesPlacement;

import ads.nativeplacement.PositionKey;

import app.config3.DebugLog;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class DeleteKeyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held as Object but read as a PositionKey, so a key of any other type fails with a
     * ClassCastException in invokeSuspend.
     */
    public final Object key;
    public Object scope;
    public final NativeThemesAdsManager repository;

    public DeleteKeyLambda(Object obj, Continuation continuation, NativeThemesAdsManager nativeThemesAdsManager) {
        super(2, continuation);
        this.key = obj;
        this.repository = nativeThemesAdsManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteKeyLambda deleteKeyLambda = new DeleteKeyLambda(key, continuation, repository);
        deleteKeyLambda.scope = obj;
        return deleteKeyLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteKeyLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        int i2 = ((PositionKey) key).value;
        NativeThemesAdsManager nativeThemesAdsManager = repository;
        // Only positions that still hold a placement are released
        if (nativeThemesAdsManager.placements.get(new PositionKey(i2)) != null) {
            // Example: a key of value 3 with a stored placement logs, removes PositionKey(3) and
            // releases NativeManualId(3, ThemesPlacement.INSTANCE). With no placement, the body
            // just returns Unit.
            DebugLog.log("key position to delete -> " + PositionKey.describe(i2));
            // Lookup and removal use new PositionKey instances, so they find the entry only if
            // PositionKey compares by value. Removing before releasing means a later delete for
            // the same position finds nothing to release.
            nativeThemesAdsManager.placements.remove(new PositionKey(i2));
            NativeManualId evbeRenId = new NativeManualId(i2, ThemesPlacement.INSTANCE);
            nativeThemesAdsManager.evbeRenAdsManager.release(evbeRenId);
        }
        return Unit.INSTANCE;
    }
}
