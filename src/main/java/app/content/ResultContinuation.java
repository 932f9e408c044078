package app.content;

import bz.a_2;
import dz.c_2;

// Continuation state of the suspending syncContent call.
public final class ResultContinuation extends c_2 {
   public Object result;
   public Object input;
   public int label;
   public final SyncContentUseCase owner;

   public ResultContinuation(SyncContentUseCase owner, a_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits of label.
      this.label |= Integer.MIN_VALUE;
      // Re-enters syncContent with this object as its continuation.
      return this.owner.syncContent(this);
   }
}
