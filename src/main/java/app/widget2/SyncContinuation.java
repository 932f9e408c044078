package app.widget2;

import dz.c_2;

public final class SyncContinuation extends c_2 {
    public WidgetSyncer data;
    public Object input;
    public int label;
    public final WidgetSyncer owner;

    public SyncContinuation(WidgetSyncer widgetSyncer, bz.a_2
            continuation) {
        super(continuation);
        this.owner = widgetSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed input, sets label's sign bit, and calls syncWidgets again with this
        // frame.
        return this.owner.syncWidgets(this);
    }
}
