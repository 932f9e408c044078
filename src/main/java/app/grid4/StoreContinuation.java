/*
 * Keeps the resume state of CellPlacer.placeCell and re-enters it with a null first argument each
 * time the coroutine resumes.
 */
package app.grid4;

import app.grid.model.Cell;
import app.grid.model.CellId;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
   public Object input;
   public Cell page;
   public CellId pageSource;
   public int label;
   public Object result;
   public final CellPlacer owner;

   public StoreContinuation(CellPlacer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Bit 31 is set without touching the step stored in the lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.placeCell(null, this);
   }
}
