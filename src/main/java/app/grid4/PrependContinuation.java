/*
 * Keeps the resume state of WidgetGridManager.getAvailableCells, calling it again with three zero
 * arguments and this object on resume.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrependContinuation extends ContinuationImpl {
   public int end;
   public Object input;
   public int label;
   public int start;
   public final WidgetGridManager owner;

   public PrependContinuation(WidgetGridManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Bit 31 is set; the low bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getAvailableCells(0, 0, 0, this);
   }
}
