/*
 * Wraps a call to TypeAndLayoutUtils as a one-argument function that takes the caller's
 * Continuation, so the replace operation can be passed where a suspend block is expected. Kind 0
 * replaces live wallpaper previews with the stored list. Any other kind replaces live wallpaper
 * categories.
 */
package app.content2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.sync5.TypeAndLayoutUtils;

import kotlin.coroutines.Continuation;

public final class ThemeTransformFunction implements Function1 {
    public final int kind;
    public final List items;
    public final LiveWallpaperPreviewDao owner;

    public ThemeTransformFunction(LiveWallpaperPreviewDao liveWallpaperPreviewDao, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = liveWallpaperPreviewDao;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.items;
        LiveWallpaperPreviewDao liveWallpaperPreviewDao = this.owner;
        switch (i) {
            case 0:
                Continuation continuation = (Continuation) obj;
                // getClass throws NullPointerException if the owner is null, before the DAO
                // reaches TypeAndLayoutUtils.
                liveWallpaperPreviewDao.getClass();
                return TypeAndLayoutUtils.replaceLiveWallpaperPreviews(liveWallpaperPreviewDao, list, continuation);
            default:
                Continuation continuation2 = (Continuation) obj;
                liveWallpaperPreviewDao.getClass();
                return TypeAndLayoutUtils.replaceLiveWallpaperCategories(liveWallpaperPreviewDao, list, continuation2);
        }
    }
}
