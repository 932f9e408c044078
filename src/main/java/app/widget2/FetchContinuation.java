/*
 * Continuation for WidgetRefresher.refreshWidgets with a data slot for a WidgetRefresher; on
 * resume it stores the result in input, sets the sign bit of label and calls refreshWidgets with
 * itself.
 */
package app.widget2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public WidgetRefresher data;
    public Object input;
    public int label;
    public final WidgetRefresher owner;

    public FetchContinuation(WidgetRefresher widgetRefresher, kotlin.coroutines.Continuation
            continuation) {
        super(continuation);
        this.owner = widgetRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshWidgets(this);
    }
}
