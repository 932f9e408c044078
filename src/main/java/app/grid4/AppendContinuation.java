/*
 * Keeps the resume state of WidgetGridManager.resetGridFromPage and, on resume, re-enters that
 * method with itself as the last argument.
 */
package app.grid4;

import java.util.ArrayList;

import app.grid.model.Cell;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppendContinuation extends ContinuationImpl {
   public Object input;
   public int label;
   public ArrayList pages;
   public Cell page;
   public Object result;
   public final WidgetGridManager owner;

   public AppendContinuation(WidgetGridManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only bit 31 changes, so the lower bits keep the saved step: label 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      return this.owner.resetGridFromPage(0, 0, 0, null, null, null, null, this);
   }
}
