/*
 * Two-argument suspend lambda that receives a MutablePreferences and either writes payload under
 * the target key or removes that key when payload is null. create copies the captured payload,
 * store and key into a fresh instance and parks the preferences in value. invoke then runs
 * invokeSuspend on that copy, which applies the change and returns without suspending.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.datastore.core.DataStore;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

public final class CollectorLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

        public final DataStore source;

        public final Key target;

        public Object value;

        public final Object payload;

        public CollectorLambda(Object payload, DataStore source, Key target, Continuation continuation) {
            // Arity 2 matches Function2: the preferences and the continuation.
            super(2, continuation);
            this.payload = payload;

            this.source = source;
            this.target = target;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation2) {
            DataStore flowSource = this.source;
            Key targetSP = this.target;
            final CollectorLambda  block = new  CollectorLambda(payload, flowSource, targetSP, continuation2);
            // value carries the preferences into invokeSuspend, since invokeSuspend itself is
            // passed only Unit.
            block.value = obj;

            return block;
        }


        @Override
        public final Object invoke(Object obj1, Object obj2) {
            // obj1 is cast to MutablePreferences, so any other first argument fails here with
            // ClassCastException before any edit is made.
            return ((CollectorLambda) create((MutablePreferences) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {

            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows when the incoming result is a failure; when called from invoke it is Unit.
            ResultKt.throwOnFailure(obj);

            MutablePreferences editor = (MutablePreferences) this.value;
            Key targetSP = this.target;
            Object obj1 = payload;
            // Null means delete: with payload 5 the key is set to 5, and with payload null the key
            // is removed.
            if (obj1 != null) {
                editor.set(targetSP, obj1);
            } else {
                editor.remove(targetSP);
            }
            // Returns Unit directly and never COROUTINE_SUSPENDED, so the edit finishes in this
            // one call.
            return Unit.INSTANCE;
        }
    }
