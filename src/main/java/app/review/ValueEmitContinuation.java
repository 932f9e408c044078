/*
 * Continuation used by BannerCollector.emit: on resume it records the result, sets the sign bit of
 * label and calls emit again with itself, so emit continues at its saved label.
 */
package app.review;

import app.banner.BannerCollector;

public final class ValueEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final BannerCollector collector;
   public Object result;
   public int label;

    public ValueEmitContinuation(BannerCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object)null, this);
    }
}
