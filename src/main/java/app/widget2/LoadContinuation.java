/*
 * Continuation for WidgetLoader.loadWidget with slots for two ints, an AbstractSizeClass, a
 * HasSize and a source object; on resume it stores the result, sets label's sign bit and re-enters
 * loadWidget with null, two zeros and itself, so resumed work takes its values from these fields.
 */
package app.widget2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import widget.AbstractSizeClass;
import widget.HasSize;

public final class LoadContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public AbstractSizeClass data;
    public HasSize input;
    public int label;
    public final WidgetLoader owner;
    public Object result;
    public Object source;

    public LoadContinuation(WidgetLoader widgetLoader, kotlin.coroutines.Continuation
            continuation) {
        super(continuation);
        this.owner = widgetLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWidget(null, 0, 0, this);
    }
}
