/*
 * Keeps the suspended state of ThemeInstaller.downloadLiveWallpaper, holding a DownloadQuery, a
 * loader and a NoAdEvent across suspensions, and re-enters that method on resumption.
 */
package app.icons;

import ads.NoAdEvent;

import kotlin.coroutines.Continuation;

import download.DownloadQuery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBitmapsContinuation extends ContinuationImpl {
    public final ThemeInstaller owner;
    public DownloadQuery request;
    public Object result;
    public ThemeInstaller loader;
    public int label;
    public NoAdEvent session;

    public LoadBitmapsContinuation(ThemeInstaller themeInstaller, Continuation continuation2) {
        super(continuation2);
        this.owner = themeInstaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the callee that this continuation is resuming, so it is
        // reused instead of replaced.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadLiveWallpaper(null, this);
    }
}
