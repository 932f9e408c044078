/*
 * Lets ContentSyncUseCase.syncContentItems resume after a suspension: invokeSuspend saves the
 * resumed value in result, sets the top bit of state with Integer.MIN_VALUE and calls
 * syncContentItems again with this object; holder, first and second are public slots that
 * invokeSuspend itself leaves untouched.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.result.Result;

  // Continuation implementation for syncContentItems
  public final class ResultContinuation extends ContinuationImpl {
        public Result holder;
        public Object first;
        public Object second;
        public int state;
        public final ContentSyncUseCase owner;
        public Object result;

        public ResultContinuation(ContentSyncUseCase useCase, Continuation completion) {
            super(completion);
            this.owner = useCase;
        }

        @Override
        public final Object invokeSuspend(Object resultObj) {
            this.result = resultObj;
            this.state |= Integer.MIN_VALUE;
            return this.owner.syncContentItems(this);
        }
    }
