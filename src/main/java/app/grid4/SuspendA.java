/*
 * Holds the fields that addEmptyCellsToPage keeps across a suspension, and on resume calls that
 * method again with itself as the continuation.
 */
package app.grid4;

/**
 * Saved state of a suspended {@link GridCellPageUpdater#addEmptyCellsToPage} call.
 */
public final class SuspendA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GridCellPageUpdater source;
    public String key;
    public String name;
    public Object value;
    public Object result;
    public int pageNum;
    public int startX;
    public int endX;
    public int label;

    public SuspendA(GridCellPageUpdater host, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.host = host;
    }

    public final GridCellPageUpdater host;

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is stored in result before re-entry, and the other arguments are passed
        // as zeros and nulls.
        this.result = result;
        // High bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return host.addEmptyCellsToPage(null, 0, 0, 0, 0, null, null, null, this);
    }
}
