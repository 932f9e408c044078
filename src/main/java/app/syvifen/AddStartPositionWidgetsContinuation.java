/*
 * Keeps the resume state of ThemifyWidgetInstaller.addStartPositionWidgets. Re-entry passes null
 * as the first argument and this object as the continuation.
 */
package app.syvifen;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddStartPositionWidgetsContinuation extends ContinuationImpl {

    public final ThemifyWidgetInstaller installer;

    public ThemifyWidgetInstaller savedInstaller;

    public Object savedResult;

    /**
     * An Iterator stored here keeps its position across a suspension, because it lives in this
     * object rather than on the stack.
     */
    public Iterator iterator;
    
    public Object result;

    public int label;
    
    public AddStartPositionWidgetsContinuation(ThemifyWidgetInstaller themifyWidgetInstaller, Continuation continuation) {
        super(continuation);
        this.installer = themifyWidgetInstaller;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.installer.addStartPositionWidgets(null, this);
    }
}
