/*
 * Resumption frame tied to an l3_2 owner. The caller's continuation goes to ContinuationImpl, and
 * invokeSuspend saves the resumed value, sets label's sign bit and calls the owner's c method with
 * null and this frame.
 */
package app.analytics.queue;

import androidx.compose.ui.platform.l3_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ViewCollectContinuation extends ContinuationImpl {

    public final l3_2 owner;

    public int label;
    public Object result;

    public ViewCollectContinuation(l3_2 viewCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = viewCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
