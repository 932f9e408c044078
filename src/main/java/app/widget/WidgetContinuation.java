/*
 * Holds the state of a suspended call on a b4_2 object and re-enters its l method with itself when
 * the coroutine resumes.
 */
package app.widget;

import androidx.appcompat.widget.b4_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final b4_2 widget;

    public WidgetContinuation(b4_2 storeWrapper, Continuation continuation) {
        super(continuation);
        this.widget = storeWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label 2 becomes 0x80000002 and its lower bits survive.
        this.label |= Integer.MIN_VALUE;
        return widget.l(null, this);
    }
}
