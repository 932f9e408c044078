/*
 * Keeps the resume state of CellIconUpdater.mergeMatchedCells and re-enters it with two null
 * arguments and this object once resumed.
 */
package app.syvifen;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeMatchedCellsContinuation extends ContinuationImpl {

    public final CellIconUpdater updater;

    public CellIconUpdater savedUpdater;

    /**
     * Four List fields (cells, otherCells, matchedCells, mergedCells) hold lists between the call
     * and its resumption. Each stays null until assigned, because the constructor sets only
     * updater.
     */
    public List cells;

    public List otherCells;

    public List matchedCells;

    public List mergedCells;

    public int label;

    public Object result;

    public MergeMatchedCellsContinuation(CellIconUpdater cellIconUpdater, Continuation continuation) {
        super(continuation);
        this.updater = cellIconUpdater;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.updater.mergeMatchedCells(null, null, this);
    }
}
