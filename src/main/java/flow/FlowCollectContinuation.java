/*
 * Saved state for a suspended MappedCollector.emit call. On resume, invokeSuspend keeps the result
 * in value, sets the sign bit of label and re-enters emit on the same upstream with a null item.
 */
package flow;

import app.review.MappedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {

        public final MappedCollector upstream;

        public Object value;

        public int label;

        public FlowCollectContinuation(MappedCollector upstream, Continuation continuation) {
            super(continuation);
            this.upstream = upstream;
        }



        @Override
        public final Object invokeSuspend(Object obj) {

            this.value = obj;
            this.label |= Integer.MIN_VALUE;
            return this.upstream.emit(null, this);
        }

    }
