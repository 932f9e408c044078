/*
 * Keeps the resume state of ItemFilter.emit; on resumption invokeSuspend stores the delivered
 * value and calls emit again with this object.
 */
package app.debug;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemFilterEmitContinuation extends ContinuationImpl {
    
    public Object result;

    public int label;
    
    public final ItemFilter filter;
    
    public ItemFilterEmitContinuation(ItemFilter itemFilter, Continuation continuation) {
        super(continuation);
        this.filter = itemFilter;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here, so this object alone carries state into the re-entry.
        return this.filter.emit(null, this);
    }
}
