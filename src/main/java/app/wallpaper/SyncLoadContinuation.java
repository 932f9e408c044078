package app.wallpaper;

public final class SyncLoadContinuation extends dz.c_2 {

    public Object result;

    public int label;

    public final LiveWallpapersLocalizationLoader owner;

    public LiveWallpapersLocalizationLoader source;

    public SyncLoadContinuation(LiveWallpapersLocalizationLoader remoteConfigRepositoryImp, bz.a_2 $completion) {
        super($completion);
        this.owner = remoteConfigRepositoryImp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks label's sign bit, then re-enters saveLiveWallpapersLocalization with nulls. The
        // source field carries its value across the suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveLiveWallpapersLocalization(null, null, this);
    }
}
