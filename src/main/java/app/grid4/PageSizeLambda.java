/*
 * A two-argument suspending lambda that returns a CellPage built from the page number of the Cell
 * it captured, without suspending; invoke creates a copy bound to the scope and runs it.
 */
package app.grid4;

import app.grid.model.Cell;
import app.grid.model.CellPage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageSizeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object page;
   public final Object source;

   public PageSizeLambda(Object source, Continuation completion) {
      super(2, completion);
      this.source = source;
   }

   public final Continuation create(Object value, Continuation completion) {
      // A new instance per call keeps the captured source shared while page holds this run's
      // scope.
      PageSizeLambda lambda = new PageSizeLambda(this.source, completion);
      lambda.page = value;
      return lambda;
   }

   public final Object invoke(Object scope, Object completion) {
      return ((PageSizeLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.page;
      // For a Cell on page 3 the result is a CellPage built from 3; a source that is not a Cell
      // fails at this cast.
      int pageNumber = ((Cell)this.source).getPage();
      return new CellPage(pageNumber);
   }
}
