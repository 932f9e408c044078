/*
 * Resume frame for LiveWallpapersLocalizationLoader.loadLiveWallpapersContent. It stores the
 * delivered result and calls the loader again with itself so the load continues at its saved
 * label.
 */
package app.wallpaper;

public final class SyncStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    /**
     * String fields that are public and not set here.
     */
    public String id;

    public final LiveWallpapersLocalizationLoader owner;

    public LiveWallpapersLocalizationLoader source;

    public String key;

    public SyncStoreContinuation(LiveWallpapersLocalizationLoader remoteConfigRepositoryImp, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = remoteConfigRepositoryImp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLiveWallpapersContent(null, null, this);
    }
}
