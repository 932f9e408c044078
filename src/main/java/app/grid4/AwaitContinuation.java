/*
 * Keeps the resume state of AddEmptyCellsToLastDesktopPageUseCase.addEmptyCells, which takes only
 * a continuation, so resuming calls it again with no other input.
 */
package app.grid4;

import app.grid.model.LauncherGridSpan;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
   public Object input;
   public AddEmptyCellsToLastDesktopPageUseCase loader;
   public int label;
   public LauncherGridSpan request;
   public final AddEmptyCellsToLastDesktopPageUseCase owner;

   public AwaitContinuation(AddEmptyCellsToLastDesktopPageUseCase owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Setting bit 31 leaves the step in the low bits untouched; label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.owner.addEmptyCells(this);
   }
}
