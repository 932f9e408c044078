package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import v3.PreferenceStore;
import kotlin.ResultKt;
import y3.Editor;
import y3.PreferenceKey;

/**
 * Edit block that writes payload under target, or removes target when payload is null.
 */
public final class CollectorLambda extends SuspendLambda
        implements Function2 {

        public final PreferenceStore source;

        public final PreferenceKey target;

        public Object value;

        public final Object payload;

        public CollectorLambda(Object payload, PreferenceStore source, PreferenceKey target, Continuation continuation) {
            super(2, continuation);
            this.payload = payload;

            this.source = source;
            this.target = target;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation2) {
            PreferenceStore flowSource = this.source;
            PreferenceKey targetSP = this.target;
            final CollectorLambda  block = new  CollectorLambda(payload, flowSource, targetSP, continuation2);
            block.value = obj;

            return block;
        }


        @Override
        public final Object invoke(Object obj1, Object obj2) {
            // Each call gets its own instance, so concurrent edits never share the editor field.
            return ((CollectorLambda) create((Editor) obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        /**
         * This body never suspends, so it returns Unit directly.
         */
        @Override
        public final Object invokeSuspend(Object obj) {

            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);

            Editor editor = (Editor) this.value;
            PreferenceKey targetSP = this.target;
            Object obj1 = payload;
            // A null payload removes the key instead of writing a null value.
            if (obj1 != null) {
                editor.e(targetSP, obj1);
            } else {
                editor.d(targetSP);
            }
            return Unit.INSTANCE;
        }
    }
