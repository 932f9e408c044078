package app.wallpaper.catalog;

/**
 * Holds the suspended state of StillWallpaperAds.fetchWallpapers; invokeSuspend stores the result
 * and re-enters it.
 */
public final class FetchWallpapersContinuation extends dz.c_2 {
    public int label;
    public Object result;
    public StillWallpaperAds s;
    public final StillWallpaperAds this$0;

    public FetchWallpapersContinuation(StillWallpaperAds stillWallpaperAds, bz.a_2 continuation) {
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
