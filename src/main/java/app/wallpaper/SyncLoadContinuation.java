/*
 * Continuation that resumes LiveWallpapersLocalizationLoader.saveLiveWallpapersLocalization. It
 * saves the delivered result and re-enters that method with itself so the save continues at the
 * stored label.
 */
package app.wallpaper;

public final class SyncLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final LiveWallpapersLocalizationLoader owner;

    public LiveWallpapersLocalizationLoader source;

    public SyncLoadContinuation(LiveWallpapersLocalizationLoader remoteConfigRepositoryImp, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = remoteConfigRepositoryImp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is added on top of the label's resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveLiveWallpapersLocalization(null, null, this);
    }
}
