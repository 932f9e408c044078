/*
 * Keeps the resume state of ThemeSetup.applyThemeSafely, which takes only this continuation, and
 * calls it again on resume.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public Object input;
   public int label;
   public ThemeSetup state;
   public final ThemeSetup owner;

   public RetryContinuation(ThemeSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Setting bit 31 keeps the step in the low bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.applyThemeSafely(this);
   }
}
