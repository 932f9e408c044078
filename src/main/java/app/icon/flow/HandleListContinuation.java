/*
 * Keeps the resume state of ListEventCollector.handleList. When resumed, invokeSuspend records the
 * incoming value in result and calls handleList again with this object.
 */
package app.icon.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleListContinuation extends ContinuationImpl {
    
    /**
     * Stays set between the first call and its resumption, because the same object is handed back
     * on each re-entry.
     */
    public ListEventCollector savedCollector;

    public Object result;

    public int label;
    
    public final ListEventCollector collector;
    
    public HandleListContinuation(ListEventCollector listEventCollector, Continuation continuation) {
        super(continuation);
        this.collector = listEventCollector;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleList(null, this);
    }
}
