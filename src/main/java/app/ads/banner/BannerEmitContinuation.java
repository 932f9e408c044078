package app.ads.banner;

import adcount.MappingCollector;
import bz.a_2;
import dz.c_2;

// Continuation state of the suspending emit call.
public final class BannerEmitContinuation extends c_2 {
    public Object result;

    public int label;

    public final MappingCollector collector;

    public BannerEmitContinuation(MappingCollector collector, a_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object; the value argument is always null.
        return this.collector.emit(null, this);
    }
}
