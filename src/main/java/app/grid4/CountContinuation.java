/*
 * Keeps the resume state of ThemeSetup.applyGridLayout; a resume only updates input and label,
 * then calls that method again with this object.
 */
package app.grid4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
   public Object input;
   public int label;
   public int count;
   public List keys;
   public int index;
   public ThemeSetup state;
   public final ThemeSetup owner;

   public CountContinuation(ThemeSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Setting bit 31 keeps the lower bits: label 4 becomes -2147483644.
      this.label |= Integer.MIN_VALUE;
      return this.owner.applyGridLayout(this);
   }
}
