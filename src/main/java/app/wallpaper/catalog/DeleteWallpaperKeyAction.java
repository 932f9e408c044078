/*
 * Runs as a suspend block that drops one still-wallpaper position from a StillWallpaperAds
 * repository. The captured key is read as a NativePosition; if the repository cache holds an entry
 * for that position, the removal is logged, the cache entry is removed and the matching ad is
 * removed from evbeRenAdsManager. create builds a fresh instance carrying the same key and
 * repository with the scope in L$0, and invoke runs it straight away; the body does not suspend
 * and returns Unit.
 */
package app.wallpaper.catalog;

import ads.nativeplacement.NativeManualId;
import ads.nativeplacement.NativePosition;
import ads.nativeplacement.StillWallpapersPlacement;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import wallpaper2.AbstractEncoderUtils;

public final class DeleteWallpaperKeyAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Object key;
    public final StillWallpaperAds repository;

    public DeleteWallpaperKeyAction(Object obj, kotlin.coroutines.Continuation continuation, StillWallpaperAds stillWallpaperAds) {
        super(2, continuation);
        this.key = obj;
        this.repository = stillWallpaperAds;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DeleteWallpaperKeyAction deleteWallpaperKeyAction;
        deleteWallpaperKeyAction = new DeleteWallpaperKeyAction(this.key, continuation, this.repository);
        deleteWallpaperKeyAction.L$0 = obj;
        return deleteWallpaperKeyAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DeleteWallpaperKeyAction deleteWallpaperKeyAction;
        // The first argument must be a CoroutineScope, or the cast fails.
        deleteWallpaperKeyAction = (DeleteWallpaperKeyAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return deleteWallpaperKeyAction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        // The key must be a NativePosition; with value 7, the cache is queried and cleared for
        // NativePosition(7), and the ad NativeManualId(7, StillWallpapersPlacement.INSTANCE) is
        // removed.
        int i2 = ((NativePosition) this.key).value;
        StillWallpaperAds stillWallpaperAds = this.repository;
        // When no cache entry exists, nothing is logged or removed and Unit is still returned.
        if (stillWallpaperAds.cache.get(new NativePosition(i2)) != null) {
            AbstractEncoderUtils.log("still wallpapers key position to delete -> " + NativePosition.describe(i2));
            stillWallpaperAds.cache.remove(new NativePosition(i2));
            // The ad id pairs the same index with StillWallpapersPlacement.INSTANCE, so an ad under
            // another placement at this index is left in place.
            NativeManualId evbeRenId = new NativeManualId(i2, StillWallpapersPlacement.INSTANCE);
            stillWallpaperAds.evbeRenAdsManager.removeAd(evbeRenId);
        }
        return Unit.INSTANCE;
    }
}
