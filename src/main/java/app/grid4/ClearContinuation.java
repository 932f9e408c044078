/*
 * Keeps the resume state of ThemeSetup.placeAndroidWidgets and re-enters it with a null first
 * argument whenever the coroutine resumes.
 */
package app.grid4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
   public Object input;
   public Object input2;
   public ThemeSetup loader;
   public Object result;
   public List keys;
   public List pages;
   public int label;
   public final ThemeSetup owner;

   public ClearContinuation(ThemeSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      // The resume value lands in input2, not input, so input keeps whatever value it held before
      // this resume.
      this.input2 = input;
      this.label |= Integer.MIN_VALUE;
      return this.owner.placeAndroidWidgets(null, this);
   }
}
