/*
 * Keeps the resume state of ThemifyWidgetInstaller.deleteCurrentWidgets. Its only argument is the
 * continuation, so invokeSuspend re-enters it with this object alone.
 */
package app.syvifen;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteCurrentWidgetsContinuation extends ContinuationImpl {
    
    public ThemifyWidgetInstaller savedInstaller;

    /**
     * The Iterator is kept here so its position survives when the call returns at a suspension.
     */
    public Iterator iterator;

    public int label;

    public Object result;
    
    public final ThemifyWidgetInstaller installer;
    
    public DeleteCurrentWidgetsContinuation(ThemifyWidgetInstaller themifyWidgetInstaller, Continuation continuation) {
        super(continuation);
        this.installer = themifyWidgetInstaller;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.installer.deleteCurrentWidgets(this);
    }
}
