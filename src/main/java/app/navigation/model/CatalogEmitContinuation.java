package app.navigation.model;

import app.flow9.IndexedFlowMapper;

public final class CatalogEmitContinuation extends dz.c_2 {
    public final IndexedFlowMapper collector;
    public int label;
    public Object result;

    public CatalogEmitContinuation(IndexedFlowMapper indexedFlowMapper, bz.a_2 continuation) {
        super(continuation);
        this.collector = indexedFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the collector's emit with this object; the set sign bit on label marks a
        // resumption.
        return this.collector.emit(null, this);
    }
}
