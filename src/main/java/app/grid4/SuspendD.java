/*
 * On resume, stores the resume value in result, sets the high bit of label and calls
 * updateGridCells again with zeros, nulls and itself as the continuation.
 */
package app.grid4;

import app.grid.model.CellId;

/**
 * Saved state of a suspended {@link GridCellPageUpdater#updateGridCells} call.
 */
public final class SuspendD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GridCellPageUpdater source;
    public CellId spec;
    public String tag;
    public String name;
    public Object result;
    public int column;
    public int row;
    public int page;
    /**
     * Only its high bit is changed here; every resume ORs it in, and the rest of the value is
     * kept.
     */
    public int label;

    public SuspendD(GridCellPageUpdater host, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.host = host;
    }

    public final GridCellPageUpdater host;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return host.updateGridCells(0, 0, 0, null, null, null, this);
    }
}
