/*
 * Continuation that holds the state of a suspended TypeAndLayoutUtils.replaceWallpaperPreviews
 * call; invokeSuspend records the resumed value, marks the label and re-enters that method with
 * itself.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public ContentDao owner;
    public Object first;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Flags the call as a resumption
        label |= 0x80000000;
        return TypeAndLayoutUtils.replaceWallpaperPreviews(null, null, this);
    }

    protected SuspendStateMachine() {
        super(null);
    }
}
