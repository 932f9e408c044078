/*
 * Holds the suspended state of StillWallpaperAds fetchWallpapers; on resume it saves the result,
 * flags label and calls fetchWallpapers again with itself so that call continues where it stopped.
 */
package app.wallpaper.catalog;

public final class FetchWallpapersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public StillWallpaperAds s;
    public final StillWallpaperAds this$0;

    public FetchWallpapersContinuation(StillWallpaperAds stillWallpaperAds, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = stillWallpaperAds;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWallpapers(this);
    }
}
