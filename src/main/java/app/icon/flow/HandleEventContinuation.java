/*
 * Stores the state of EventForwardingCollector.handleEvent between a suspension and its
 * resumption, including a saved collector and a saved StageBase.
 */
package app.icon.flow;

import app.model2.StageBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
    
    public EventForwardingCollector savedCollector;

    public StageBase savedStage;

    public Object result;

    public int label;
    
    public final EventForwardingCollector collector;
    
    public HandleEventContinuation(EventForwardingCollector eventForwardingCollector, Continuation continuation) {
        super(continuation);
        this.collector = eventForwardingCollector;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleEvent with a null first argument, so what the call resumes from lies in
        // this object's fields and label.
        return this.collector.handleEvent(null, this);
    }
}
