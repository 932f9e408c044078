package app.syvifen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for CellIconUpdater.updateSyviFen. savedUpdater keeps the receiver alive across a
 * suspension.
 */
public final class UpdateSyviFenContinuation extends ContinuationImpl {

    public final CellIconUpdater updater;
    public CellIconUpdater savedUpdater;
    public Object result;
    public int label;

    public UpdateSyviFenContinuation(CellIconUpdater cellIconUpdater, Continuation continuation) {
        super(continuation);
        this.updater = cellIconUpdater;
    }

    /**
     * The argument is null on re-entry; the state comes from this continuation.
     */
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.updater.updateSyviFen(null, this);
    }
}
