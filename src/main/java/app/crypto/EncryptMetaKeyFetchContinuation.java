/*
 * Resumption frame for MetaHeaderRepository.fetchMetaHeaderKey. On resume it stores the result and
 * calls fetchMetaHeaderKey again with itself. If that call finishes without suspending, it wraps
 * the returned string in a MetaHeaderRequestKey.
 */
package app.crypto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncryptMetaKeyFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MetaHeaderRepository owner;

    public EncryptMetaKeyFetchContinuation(MetaHeaderRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming.
        this.label |= Integer.MIN_VALUE;
        Object fetched = owner.fetchMetaHeaderKey(null, this);
        // Passes the suspension marker back unchanged, so the caller suspends too instead of
        // casting the marker to String.
        if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetched;
        }
        String key = (String) fetched;
        return new MetaHeaderRequestKey(key);
    }
}
