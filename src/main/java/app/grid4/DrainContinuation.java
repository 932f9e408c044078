/*
 * Keeps the resume state of CellListLoader.loadCells, which takes only this continuation, and
 * calls it again on resume.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrainContinuation extends ContinuationImpl {
   public CellListLoader channel;
   public Object input;
   public int label;
   public final CellListLoader owner;

   public DrainContinuation(CellListLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Bit 31 is set while the low bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadCells(this);
   }
}
