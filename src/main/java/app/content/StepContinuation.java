/*
 * Holds the saved state of a suspended LoadAndCacheCdnMetaUseCase.execute call so the coroutine
 * machinery can resume it through invokeSuspend.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the suspending execute call.
public final class StepContinuation extends ContinuationImpl {
   public LoadAndCacheCdnMetaUseCase savedUseCase;
   public String savedText;
   public Object result;
   public int label;
   public final LoadAndCacheCdnMetaUseCase owner;

   public StepContinuation(LoadAndCacheCdnMetaUseCase owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells execute it is being resumed with this object rather
      // than started afresh, so it reuses the stored fields.
      this.label |= Integer.MIN_VALUE;
      return owner.execute(this);
   }
}
