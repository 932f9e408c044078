/*
 * Keeps the resume state of ThemeInstaller.updateWallpaper, which is re-entered with a null first
 * argument and this object once resumed.
 */
package app.syvifen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateWallpaperContinuation extends ContinuationImpl {
    
    public int label;
    public ThemeInstaller savedInstaller;

    public Object result;
    
    public final ThemeInstaller installer;
    
    /**
     * super receives the caller's continuation as the completion, so the finished updateWallpaper
     * result goes back to that caller.
     */
    public UpdateWallpaperContinuation(ThemeInstaller themeInstaller, Continuation continuation) {
        super(continuation);
        this.installer = themeInstaller;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.installer.updateWallpaper(null, this);
    }
}
