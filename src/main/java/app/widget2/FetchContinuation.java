package app.widget2;

import dz.c_2;

public final class FetchContinuation extends c_2 {
    public WidgetRefresher data;
    public Object input;
    public int label;
    public final WidgetRefresher owner;

    public FetchContinuation(WidgetRefresher widgetRefresher, bz.a_2
            continuation) {
        super(continuation);
        this.owner = widgetRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed input, sets label's sign bit, and calls refreshWidgets again with
        // this frame.
        return this.owner.refreshWidgets(this);
    }
}
