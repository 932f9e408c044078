/*
 * Keeps the resume state of CellIconUpdater.loadUniversalCells, which invokeSuspend re-enters with
 * two null arguments and this object.
 */
package app.syvifen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadUniversalCellsContinuation extends ContinuationImpl {

    public final CellIconUpdater updater;
    public CellIconUpdater savedUpdater;
    public Object result;
    public int label;

    /**
     * The caller's continuation goes to super as the completion, which receives the final result
     * of loadUniversalCells.
     */
    public LoadUniversalCellsContinuation(CellIconUpdater cellIconUpdater, Continuation continuation) {
        super(continuation);
        this.updater = cellIconUpdater;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.updater.loadUniversalCells(null, null, this);
    }
}
