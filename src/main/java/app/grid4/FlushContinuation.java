/*
 * Keeps the resume state of PageCleanupUseCase.deleteEmptyPages and re-enters it with a null first
 * argument when the coroutine resumes.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
   public Object input;
   public PageCleanupUseCase loader;
   public int label;
   public Object result;
   public final PageCleanupUseCase owner;

   public FlushContinuation(PageCleanupUseCase owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Setting bit 31 keeps the saved step: label 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      return this.owner.deleteEmptyPages(null, this);
   }
}
