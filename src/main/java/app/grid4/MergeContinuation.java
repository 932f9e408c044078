/*
 * Keeps the resume state of WidgetGridManager.installWidgetById and re-enters it with this object
 * as the last argument whenever the coroutine resumes.
 */
package app.grid4;

import app.grid.model.CellGridPosition;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
   public CellGridPosition page;
   public int start;
   public int end;
   public int size;
   public Object input;
   public Object input2;
   public WidgetGridManager loader;
   public Object result;
   public int label;
   public final WidgetGridManager owner;

   public MergeContinuation(WidgetGridManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      // The resume value goes to input2 while input stays as it was; bit 31 of label is then set.
      this.input2 = input;
      this.label |= Integer.MIN_VALUE;
      return this.owner.installWidgetById(null, 0, 0, 0, null, null, this);
   }
}
