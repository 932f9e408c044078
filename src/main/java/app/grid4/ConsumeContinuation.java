/*
 * Keeps the resume state of CheckDesktopPagesUseCase.checkPages, which takes only this
 * continuation, so a resume calls it again directly.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsumeContinuation extends ContinuationImpl {
   public CheckDesktopPagesUseCase channel;
   public Object input;
   public int label;
   public final CheckDesktopPagesUseCase owner;

   public ConsumeContinuation(CheckDesktopPagesUseCase owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Only bit 31 is set; the saved step in the low bits is kept.
      this.label |= Integer.MIN_VALUE;
      return this.owner.checkPages(this);
   }
}
