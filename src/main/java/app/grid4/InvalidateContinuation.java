/*
 * Keeps the resume state of WidgetGridManager.placeWidgetOnGrid; on resume it stores the value in
 * input and calls that method again with this object last, passing null or zero for its other
 * eight arguments.
 */
package app.grid4;

import app.grid.model.CellGridPosition;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvalidateContinuation extends ContinuationImpl {
   public CellGridPosition pageA;
   public int end;
   public Object result;
   public int start;
   public CellGridPosition pageB;
   public Object input;
   public Object keys;
   public Object loader;
   public int size;
   public int label;
   public final WidgetGridManager owner;

   public InvalidateContinuation(WidgetGridManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // Only bit 31 is set.
      this.label |= Integer.MIN_VALUE;
      return this.owner.placeWidgetOnGrid(null, 0, 0, 0, null, null, null, null, this);
   }
}
