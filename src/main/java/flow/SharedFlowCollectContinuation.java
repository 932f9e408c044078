/*
 * Suspension state for MappingCollector2.emit. invokeSuspend records the resume result in value,
 * sets label's top bit so that it turns negative, and calls emit again on sharedUpstream with a
 * null item and this continuation.
 */
package flow;

import app.sync5.MappingCollector2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowCollectContinuation extends ContinuationImpl {

        public final MappingCollector2 sharedUpstream;

        public Object value;

        public int label;

        public SharedFlowCollectContinuation(MappingCollector2 sharedUpstream, Continuation continuation) {
            super(continuation);
            this.sharedUpstream = sharedUpstream;
        }


        @Override
        public final Object invokeSuspend(Object obj) {
            this.value = obj;
            this.label |= Integer.MIN_VALUE;
            return this.sharedUpstream.emit(null, this);
        }
    }
