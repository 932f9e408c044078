/*
 * Keeps the resume state of CellIconUpdater.universalCellsOnly and calls it again with a null
 * first argument and this object when resumed.
 */
package app.syvifen;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UniversalCellsOnlyContinuation extends ContinuationImpl {

    public final CellIconUpdater updater;
    public CellIconUpdater savedUpdater;
    /**
     * cells and universalCells stay null until assigned, because the constructor sets only
     * updater.
     */
    public List cells;
    public List universalCells;
    public Object result;
    public int label;

    public UniversalCellsOnlyContinuation(CellIconUpdater cellIconUpdater, Continuation continuation) {
        super(continuation);
        this.updater = cellIconUpdater;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.updater.universalCellsOnly(null, this);
    }
}
