/*
 * Keeps the resume state of ThemeInstaller.installTheme. invokeSuspend stores the delivered value
 * and re-enters installTheme with both String arguments null and this object.
 */
package app.syvifen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallThemeContinuation extends ContinuationImpl {


    public final ThemeInstaller installer;

    public ThemeInstaller savedInstaller;

    /**
     * savedFirstArg and savedSecondArg are Strings kept between suspension and resumption; the
     * re-entry itself passes null in both argument places.
     */
    public String savedFirstArg;

    public String savedSecondArg;

    public Object result;

    public int label;
    
    public InstallThemeContinuation(ThemeInstaller themeInstaller, Continuation continuation) {
        super(continuation);
        this.installer = themeInstaller;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.installer.installTheme(null, null, this);
    }
}
