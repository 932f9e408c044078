/*
 * Keeps the resume state of the static ThemeSetup.persistPagesAndWidgets, passing the owner back
 * as its first argument and null for the next two on resume.
 */
package app.grid4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Object input;
   public int label;
   public List keys;
   public ThemeSetup state;
   public final ThemeSetup owner;

   public FetchContinuation(ThemeSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Low bits keep the step; only bit 31 changes.
      this.label |= Integer.MIN_VALUE;
      return ThemeSetup.persistPagesAndWidgets(this.owner, null, null, this);
   }
}
