/*
 * Fields kept for a suspended PushDialogPlacementRepository.emitWithTimeout call: a preferences
 * Key, two untyped slots, the timeout and the resume result. On resume it sets label's top bit and
 * calls emitWithTimeout again with 0 and null, passing itself as the continuation.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.preferences.core.Preferences.Key;

public final class TimedCollectContinuation extends ContinuationImpl {

        public final PushDialogPlacementRepository owner;

        public Object value;

        public Key pending;

        public Object other;

        public Object saved;

        public Object result;

        public long timeout;

        public int label;

        public TimedCollectContinuation(PushDialogPlacementRepository owner, Continuation continuation) {
            super(continuation);
            this.owner = owner;
        }


        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.owner.emitWithTimeout(0L, null, this);
        }

    }
