/*
 * Coroutine state for a suspending call into replaceLiveWallpaperCategories. invokeSuspend stores
 * the resumed value, sets the sign bit of label, and re-enters that function with this object as
 * its continuation.
 */
package app.content2;

import java.util.List;

import app.sync5.TypeAndLayoutUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenCellSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LiveWallpaperPreviewDao owner;
    public List cells;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TypeAndLayoutUtils.replaceLiveWallpaperCategories(null, null, this);
    }

    protected ScreenCellSuspendContinuation() {
        super(null);
    }
}
