/*
 * Re-enters replaceWidgetWithEmptyCell with itself as the continuation each time it is resumed.
 */
package app.grid4;

import app.grid.model.Cell;
import app.grid.model.CellId;

/**
 * Saved state of a suspended {@link WidgetToEmptyCellReplacer#replaceWidgetWithEmptyCell} call.
 */
public final class SuspendC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CellId spec;
    public Cell item;
    public Object result;
    public Object value;
    public int label;


    public SuspendC(WidgetToEmptyCellReplacer replacer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.host = replacer;
    }

    public final WidgetToEmptyCellReplacer host;

    @Override
    public final Object invokeSuspend(Object value) {
        // Unlike the other continuations here, the resume value goes into value, not result;
        // result is left as it was.
        this.value = value;
        // High bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return host.replaceWidgetWithEmptyCell(null, this);
    }
}
