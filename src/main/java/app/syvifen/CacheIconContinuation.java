/*
 * Keeps the resume state of ThemeInstaller.cacheIcon. invokeSuspend records the delivered value
 * and re-enters cacheIcon with a null first argument and this object.
 */
package app.syvifen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheIconContinuation extends ContinuationImpl {


    public final ThemeInstaller installer;

    /**
     * A second reference to an installer, separate from the final installer field, so it can be
     * assigned while the call is suspended.
     */
    public ThemeInstaller savedInstaller;

    public Object result;

    public int label;
    
    public CacheIconContinuation(ThemeInstaller themeInstaller, Continuation continuation) {
        super(continuation);
        this.installer = themeInstaller;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.installer.cacheIcon(null, this);
    }
}
