/*
 * Keeps the resume state of the static ThemeSetup.cacheIconDrawables, handing the stored owner
 * back as its first argument and null as the second on resume.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import widget.WidgetBackground;

public final class RefreshContinuation extends ContinuationImpl {
   public Object input;
   public int label;
   public WidgetBackground signal;
   public ThemeSetup state;
   public final ThemeSetup owner;

   public RefreshContinuation(ThemeSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Only bit 31 changes; the step stays in the low bits.
      this.label |= Integer.MIN_VALUE;
      return ThemeSetup.cacheIconDrawables(this.owner, null, this);
   }
}
