package app.grid4;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved state of a suspended {@link ThemeSetup#divideApplicationToDesktopAndDock} call.
 */
public final class SuspendK extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ThemeSetup source;
    public ArrayList collected;
    public Object result;
    public List items;
    public int label;

    /**
     * collected and items keep the lists built before the suspension.
     */
    public SuspendK(ThemeSetup host, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.host = host;
    }

    public final ThemeSetup host;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as resumed
        label |= Integer.MIN_VALUE;
        // The null argument is a dummy; the resumed call reads collected and items back from here.
        return host.divideApplicationToDesktopAndDock(null, this);
    }
}
