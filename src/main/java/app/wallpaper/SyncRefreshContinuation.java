/*
 * Resume frame for SaveWallpaperUseCase.saveWallpaper. It keeps the result, marks label with the
 * sign bit and calls saveWallpaper with itself so the save carries on.
 */
package app.wallpaper;

import app.storage.ErrorInfo;

public final class SyncRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final SaveWallpaperUseCase owner;

    public SaveWallpaperUseCase target;

    /**
     * Public field that is not set by this class.
     */
    public ErrorInfo session;

    public SyncRefreshContinuation(SaveWallpaperUseCase habitUseCaseImp, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = habitUseCaseImp;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes; the lower bits remain the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveWallpaper(null, this);
    }
}
