/*
 * Keeps the suspended state of ThemeInstaller.installWallpaper. A bitmap, a DownloadQuery and a
 * loader are held across suspensions, together with the resumed result and the step label.
 */
package app.icons;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import download.DownloadQuery;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBitmapContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public final ThemeInstaller owner;
    public DownloadQuery request;
    public Object result;
    public ThemeInstaller loader;
    public int label;

    public LoadBitmapContinuation(ThemeInstaller themeInstaller, Continuation continuation2) {
        super(continuation2);
        this.owner = themeInstaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the callee reuses this object and clears the bit to
        // read its step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.installWallpaper(null, this);
    }
}
