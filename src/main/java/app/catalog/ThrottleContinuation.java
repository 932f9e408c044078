/*
 * Resume frame for a suspended MappingCollector.emit. It saves the incoming result and calls emit
 * again with this object, so emit resumes from its stored label.
 */
package app.catalog;

import adcount.MappingCollector;

public final class ThrottleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final MappingCollector flow;

    public ThrottleContinuation(MappingCollector adcountAdcounting, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.flow = adcountAdcounting;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The flag bit distinguishes this resumption from a new call to emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
