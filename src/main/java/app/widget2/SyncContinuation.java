/*
 * Continuation for WidgetSyncer.syncWidgets with a data slot for a WidgetSyncer; on resume it
 * stores the result in input, sets the sign bit of label and calls syncWidgets with itself.
 */
package app.widget2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public WidgetSyncer data;
    public Object input;
    public int label;
    public final WidgetSyncer owner;

    public SyncContinuation(WidgetSyncer widgetSyncer, kotlin.coroutines.Continuation
            continuation) {
        super(continuation);
        this.owner = widgetSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncWidgets(this);
    }
}
