/*
 * Keeps the resume state of GridSpanSetup.setupGridSpan, which takes only this continuation, so a
 * resume calls it again directly.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
   public Object input;
   public GridSpanSetup channel;
   public int label;
   public final GridSpanSetup owner;

   public ReceiveContinuation(GridSpanSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Bit 31 is set; the low bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.setupGridSpan(this);
   }
}
