/*
 * Keeps the resume state of GridSpanSetup.saveGridSpan and re-enters it with a null first argument
 * each time the coroutine resumes.
 */
package app.grid4;

import app.grid.model.LauncherGridSpan;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {
   public Object input;
   public int label;
   public LauncherGridSpan page;
   public final GridSpanSetup owner;

   public SeekContinuation(GridSpanSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Low bits keep the step; label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveGridSpan(null, this);
   }
}
