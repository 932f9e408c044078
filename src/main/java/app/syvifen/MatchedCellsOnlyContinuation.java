/*
 * Keeps the resume state of CellIconUpdater.matchedCellsOnly. That method takes only the
 * continuation, so invokeSuspend re-enters it with this object alone.
 */
package app.syvifen;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchedCellsOnlyContinuation extends ContinuationImpl {

    public final CellIconUpdater updater;

    public CellIconUpdater savedUpdater;

    /**
     * cells and matchedCells keep lists alive across a suspension, because this object persists
     * between the call and its resumption.
     */
    public List cells;

    public List matchedCells;

    public int label;

    public Object result;

    public MatchedCellsOnlyContinuation(CellIconUpdater cellIconUpdater, Continuation continuation) {
        super(continuation);
        this.updater = cellIconUpdater;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.updater.matchedCellsOnly(this);
    }
}
