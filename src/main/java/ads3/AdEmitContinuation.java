/*
 * Continuation for BannerCollector.emit. invokeSuspend stores the resume result, sets label's top
 * bit and re-enters emit with a null element and this object.
 */
package ads3;

import app.banner.BannerCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdEmitContinuation extends ContinuationImpl {
    public final BannerCollector collector;
    public int label;
    public Object value;

    public AdEmitContinuation(BannerCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
