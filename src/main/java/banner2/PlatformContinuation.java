/*
 * Suspension frame for method b of an l3_2 source. It stores the value it is resumed with and
 * re-enters b, passing itself so that call can pick up its saved state.
 */
package banner2;

import androidx.compose.ui.platform.l3_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlatformContinuation extends ContinuationImpl {
    public Object resultValue;
    public int label;

    public final l3_2 collector;

    public PlatformContinuation(l3_2 source, Continuation continuation) {
        super(continuation);
        this.collector = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit of label is set before b is re-entered with a null value and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
