/*
 * Keeps the resume state of the static ThemeSetup.applyWallpaperIcon, passing the stored owner
 * back in when the coroutine resumes.
 */
package app.grid4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
   public ThemeSetup state;
   public Object input;
   public int label;
   public final ThemeSetup owner;

   public ReloadContinuation(ThemeSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // label 2 becomes -2147483646; the low bits are kept.
      this.label |= Integer.MIN_VALUE;
      return ThemeSetup.applyWallpaperIcon(this.owner, null, this);
   }
}
