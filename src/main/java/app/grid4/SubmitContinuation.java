/*
 * Keeps the resume state of CellWidgetCleaner.removeWidgetCell and re-enters it with a null first
 * argument each time the coroutine resumes.
 */
package app.grid4;

import app.grid.model.Cell;
import app.grid.model.CellId;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
   public Object result;
   public Cell pageSource;
   public CellId request;
   public Object input;
   public final CellWidgetCleaner owner;
   public int label;

   public SubmitContinuation(CellWidgetCleaner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Setting bit 31 keeps the lower bits: label 3 becomes -2147483645.
      this.label |= Integer.MIN_VALUE;
      return this.owner.removeWidgetCell(null, this);
   }
}
