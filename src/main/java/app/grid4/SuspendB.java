package app.grid4;

/**
 * Saved state of a suspended {@link GridCellPageUpdater#replaceCellsInPage} call.
 */
public final class SuspendB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GridCellPageUpdater source;
    public Object result;
    public int label;
    public Object value;

    /**
     * Fields hold the locals of replaceCellsInPage while it is suspended.
     */
    public SuspendB(GridCellPageUpdater host, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.host = host;
    }

    public final GridCellPageUpdater host;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Dummy arguments; the resumed call restores its state from this object.
        return host.replaceCellsInPage(0, 0, 0, null, null, null, this);
    }
}
