package app.wallpaper;

/**
 * Resume frame for WallpapersLocalizationLoader.saveWallpapersLocalization. It keeps the delivered
 * result, flags label and re-enters that method with itself as the continuation.
 */
public final class SyncApplyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final WallpapersLocalizationLoader owner;

    public WallpapersLocalizationLoader source;

    public SyncApplyContinuation(WallpapersLocalizationLoader remoteConfigRepositoryImp, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = remoteConfigRepositoryImp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, the call continues at the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveWallpapersLocalization(null, null, this);
    }
}
