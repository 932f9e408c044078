/*
 * A two-argument suspending lambda giving back the id of the Cell it holds; invoke casts its
 * scope, makes a copy keeping that scope in page and runs it without suspending.
 */
package app.grid4;

import app.grid.model.Cell;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageKeyLambdaB extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object page;
   public final Object source;

   public PageKeyLambdaB(Object source, Continuation completion) {
      super(2, completion);
      this.source = source;
   }

   /**
    * Each call makes a separate instance over the same source, so repeated starts never share
    * page.
    */
   public final Continuation create(Object value, Continuation completion) {
      PageKeyLambdaB lambda = new PageKeyLambdaB(this.source, completion);
      lambda.page = value;
      return lambda;
   }

   public final Object invoke(Object scope, Object completion) {
      return ((PageKeyLambdaB)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Any failure passed in is rethrown first; the cast below throws if source is not a Cell.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.page;
      return ((Cell)this.source).getId();
   }
}
