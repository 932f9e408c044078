package app.wallpaper;

import app.settings.kind.SettingsKind;
import app.storage.ErrorInfo;

/**
 * Resume frame for ApplyWallpaperUseCase.applyWallpaper. It holds the target, an ErrorInfo, a
 * Timber.Forest logger and a SettingsKind as public fields. On resumption it stores the result,
 * flags label and re-enters applyWallpaper with itself.
 */
public final class SyncFinishContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final ApplyWallpaperUseCase owner;

    public ApplyWallpaperUseCase target;

    public ErrorInfo session;

    public timber.log.Timber.Forest scope;

    public SettingsKind kind;

    public SyncFinishContinuation(ApplyWallpaperUseCase userProfileRepositoryImp, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = userProfileRepositoryImp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit flags that the call is a resumption and not a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyWallpaper(null, null, this);
    }
}
