/*
 * A suspending lambda that scans its list of Cells for the largest x grid position and returns it
 * wrapped in a CellGridPosition, or null for an empty list; it never suspends, and each create or
 * invoke builds a fresh instance over the same list.
 */
package app.grid4;

import java.util.Iterator;
import java.util.List;

import app.grid.model.Cell;
import app.grid.model.CellGridPosition;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MaxPageIndexLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List pages;

   public MaxPageIndexLambda(List pages, Continuation completion) {
      super(2, completion);
      this.pages = pages;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new MaxPageIndexLambda(this.pages, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((MaxPageIndexLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CellGridPosition position = null;
      Iterator iterator = ((Iterable)this.pages).iterator();
      Object best;
      // An empty list skips the scan and ends with null.
      if (!iterator.hasNext()) {
         best = null;
      } else {
         best = iterator.next();
         // A list of one Cell skips the loop and returns that Cell's x.
         if (iterator.hasNext()) {
            // keep the cell with the largest x grid position
            int maxX = ((Cell)best).getXGridPosition();

            do {
               Object candidate = iterator.next();
               int x = ((Cell)candidate).getXGridPosition();
               // Strict comparison keeps the first of equal maxima: x values 2, 5, 5, 1 select the
               // first 5.
               if (maxX < x) {
                  maxX = x;
                  best = candidate;
               }
            } while(iterator.hasNext());
         }
      }

      Cell bestCell = (Cell)best;
      if (bestCell != null) {
         // Only the x value is kept, not the Cell itself.
         position = new CellGridPosition(bestCell.getXGridPosition());
      }

      return position;
   }
}
