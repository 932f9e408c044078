package app.banner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import v3.i_2;
import y3.a_2;
import y3.d_2;

/**
 * Suspend block taking a scope and a continuation that writes one entry under the key; each run
 * works on a fresh copy made by create.
 */
public final class ClearValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final Object value;
   public final i_2 source;
   public final d_2 key;

   public ClearValueLambda(Object value, i_2 source, d_2 key, Continuation completion) {
      // Arity 2 matches Function2: the scope argument plus the continuation.
      super(2, completion);
      this.value = value;
      this.source = source;
      this.key = key;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      final i_2 source = this.source;
      final d_2 key = this.key;
      // A new instance per call keeps the scope of one run from leaking into another.
      final ClearValueLambda lambda = new ClearValueLambda(this.value, source, key, completion);
      lambda.scope = scope;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClearValueLambda)this.create((a_2)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Stores the captured value under the key, or removes the key when the value is null.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, so no write happens after a failure.
      ResultKt.throwOnFailure(result);
      final a_2 preferences = (a_2)this.scope;
      final d_2 key = this.key;
      final Object value = this.value;
      // Null means remove, so a null value can never be stored under the key.
      if (value != null) {
         preferences.e(key, value);
      } else {
         preferences.d(key);
      }

      return Unit.INSTANCE;
   }
}
