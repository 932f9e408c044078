/*
 * Holds the state of a suspended AppOpenConfigRepository.requestAd call and re-enters requestAd
 * when resumed. It has public fields for data, a preference key, a key object and the timeout. The
 * resumed value goes into suspendResult, which is kept apart from the separate result field.
 */
package app.flow2;

import androidx.datastore.preferences.core.Preferences.Key;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {

    public Object data;
    public Key target;
    public Object key;
    public long timeout;
    public Object result;
    public Object suspendResult;
    public int label;
    public final AppOpenConfigRepository owner;

    public RequestContinuation(AppOpenConfigRepository appOpenConfigRepository, Continuation continuation) {
        super(continuation);
        this.owner = appOpenConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored in suspendResult, not in result, which is a separate public
        // field.
        this.suspendResult = result;
        this.label |= Integer.MIN_VALUE;
        // requestAd gets a timeout of 0 and a null config type along with this object as its
        // continuation.
        return owner.requestAd(0L, null, this);
    }
}
