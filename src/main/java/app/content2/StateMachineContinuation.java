/*
 * Continuation for TypeAndLayoutUtils.replaceLiveWallpaperPreviews: owner and savedState survive
 * suspension, resultValue receives the value the coroutine resumes with, and invokeSuspend
 * re-enters that function with null arguments so it continues from this saved state.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object resultValue;
    public int resumeMarker;
    public LiveWallpaperPreviewDao owner;
    public Object savedState;

    protected StateMachineContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // marks the state machine as being resumed
        this.resumeMarker |= Integer.MIN_VALUE;
        return TypeAndLayoutUtils.replaceLiveWallpaperPreviews(null, null, this);
    }
}
