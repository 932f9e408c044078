/*
 * Resume frame for WallpapersLocalizationLoader.loadWallpapersContent. It records the delivered
 * result and calls that method again with itself, so loading continues from the stored label.
 */
package app.wallpaper;

public final class SyncFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    /**
     * Public string slots; this class never sets them itself.
     */
    public String id;

    public final WallpapersLocalizationLoader owner;

    public WallpapersLocalizationLoader source;

    public String key;

    public SyncFetchContinuation(WallpapersLocalizationLoader remoteConfigRepositoryImp, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = remoteConfigRepositoryImp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit separates resumption from a fresh call to the method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWallpapersContent(null, null, this);
    }
}
