/*
 * Holds the state of a suspended AppOpenConfigRepository.showAd call and re-enters showAd when
 * resumed. It has public fields for data, the enabled flag, keys and a separate result field. The
 * resumed value goes into suspendResult.
 */
package app.flow2;

import androidx.datastore.preferences.core.Preferences.Key;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {

    public Object data;
    public boolean enabled;
    public Object key;
    public Object result;
    public Object suspendResult;
    public int label;
    public Key target;
    public final AppOpenConfigRepository owner;

    public ToggleContinuation(AppOpenConfigRepository appOpenConfigRepository, Continuation continuation) {
        super(continuation);
        this.owner = appOpenConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // Only the sign bit is set, so label 1 becomes 0x80000001 with its low bits intact.
        this.label |= Integer.MIN_VALUE;
        // showAd gets false and a null config type along with this object as its continuation.
        return owner.showAd(false, null, this);
    }
}
