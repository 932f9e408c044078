/*
 * Applies a single captured value to a MutablePreferences under a captured key, deleting the key
 * instead when the value is null. Each invoke goes through create to get a new instance tied to
 * the given preferences as scope and then runs invokeSuspend on it, which never suspends and
 * returns Unit.
 */
package app.banner;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

public final class ApplyValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final Object value;
   public final DataStore source;
   public final Key key;

   public ApplyValueLambda(Object value, DataStore source, Key key, Continuation completion) {
      // The 2 is the lambda's arity, matching Function2: preferences plus completion.
      super(2, completion);
      this.value = value;
      this.source = source;
      this.key = key;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      final DataStore source = this.source;
      final Key key = this.key;
      final ApplyValueLambda lambda = new ApplyValueLambda(this.value, source, key, completion);
      // Scope is assigned after construction because the constructor does not take it; value,
      // source and key carry over unchanged.
      lambda.scope = scope;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A non-null scope that is not a MutablePreferences fails here with ClassCastException.
      return ((ApplyValueLambda)this.create((MutablePreferences)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Stores the captured value under the key, or removes the key when the value is null.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, so no write or removal happens.
      ResultKt.throwOnFailure(result);
      final MutablePreferences preferences = (MutablePreferences)this.scope;
      final Key key = this.key;
      final Object value = this.value;
      if (value != null) {
         preferences.set(key, value);
      } else {
         preferences.remove(key);
      }

      return Unit.INSTANCE;
   }
}
