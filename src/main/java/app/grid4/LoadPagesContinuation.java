/*
 * Keeps the resume state of CellInstaller.addEmptyCellsToLastPage and re-enters it with a null
 * first argument on resume.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPagesContinuation extends ContinuationImpl {
   public Object input;
   public CellInstaller loader;
   public int label;
   public final CellInstaller owner;

   public LoadPagesContinuation(CellInstaller owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Sets bit 31 and keeps the step held in the lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.owner.addEmptyCellsToLastPage(null, this);
   }
}
