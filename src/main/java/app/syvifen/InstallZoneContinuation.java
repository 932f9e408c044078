/*
 * Keeps the resume state of ThemeInstaller.installThemeZone. On resumption both arguments are
 * passed as null, and only this object carries state.
 */
package app.syvifen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallZoneContinuation extends ContinuationImpl {

    public final ThemeInstaller installer;

    public ThemeInstaller savedInstaller;

    /**
     * Typed Object, unlike the String fields of InstallThemeContinuation, so any value fits here
     * and a reader must cast it.
     */
    public Object savedFirstArg;

    public Object savedSecondArg;

    public int label;

    public Object result;
    
    public InstallZoneContinuation(ThemeInstaller themeInstaller, Continuation continuation) {
        super(continuation);
        this.installer = themeInstaller;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.installer.installThemeZone(null, null, this);
    }
}
