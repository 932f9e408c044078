/*
 * Keeps the resume state of CellIconUpdater.loadUniversalIconCells, which invokeSuspend re-enters
 * with two null arguments and this object.
 */
package app.syvifen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadUniversalIconCellsContinuation extends ContinuationImpl {

    public final CellIconUpdater updater;
    public CellIconUpdater savedUpdater;
    public Object result;
    /**
     * The low bits of label hold the state. The OR in invokeSuspend sets only bit 31, so state 2
     * becomes -2147483646.
     */
    public int label;

    public LoadUniversalIconCellsContinuation(CellIconUpdater cellIconUpdater, Continuation continuation) {
        super(continuation);
        this.updater = cellIconUpdater;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.updater.loadUniversalIconCells(null, null, this);
    }
}
