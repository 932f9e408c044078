/*
 * Holds the saved state of a suspended SyncContentUseCase.syncContent call so the coroutine
 * machinery can resume it through invokeSuspend.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the suspending syncContent call.
public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public Object input;
   public int label;
   public final SyncContentUseCase owner;

   public ResultContinuation(SyncContentUseCase owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells syncContent it is being resumed with this object, not
      // started afresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncContent(this);
   }
}
