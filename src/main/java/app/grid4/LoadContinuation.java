/*
 * Keeps the resume state of CellInstaller.loadRandomIcon, re-entering it with a null first
 * argument each time the coroutine resumes.
 */
package app.grid4;

import apps.LauncherApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public Object input;
   public int label;
   public LauncherApplication cursor;
   public Object result;
   public final CellInstaller owner;

   public LoadContinuation(CellInstaller owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // The step stays in the low bits; label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadRandomIcon(null, this);
   }
}
