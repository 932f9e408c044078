/*
 * Keeps the resume state of AppController.tick and re-enters it with a zero first argument and
 * this object on resume.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
   public int delay;
   public Object input;
   public int label;
   public AppController channel;
   public final AppController owner;

   public TimerContinuation(AppController owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Bit 31 is set; the step in the low bits is kept.
      this.label |= Integer.MIN_VALUE;
      return this.owner.tick(0, this);
   }
}
