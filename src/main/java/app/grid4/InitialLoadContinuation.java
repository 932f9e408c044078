/*
 * Keeps the resume state of the static ThemeSetup.resolveImageKey; it holds no owner, and its
 * constructor passes a null completion.
 */
package app.grid4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import widget.AbstractSizeClass;

public final class InitialLoadContinuation extends ContinuationImpl {
   public AbstractSizeClass loader;
   public Object input;
   public int label;

   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      return ThemeSetup.resolveImageKey(null, null, null, this);
   }

   protected InitialLoadContinuation() {
      super(null);
   }
}
