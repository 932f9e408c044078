/*
 * Saves the state of a suspended FlowEmitter.emit call (emitter, last result, label) and calls
 * emit again with itself on resume.
 */
package app.catalog.category;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow7.FlowEmitter;

public final class EmitBranchTwoContinuation extends ContinuationImpl {

    public final FlowEmitter emitter;
    public Object result;
    public int label;

    public EmitBranchTwoContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resumed state and re-enter emit
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE changes just the sign bit, so a label of 1 becomes
        // -2147483647 and keeps 1 below it.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
