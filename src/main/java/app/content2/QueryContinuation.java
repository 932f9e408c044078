/*
 * Continuation for TypeAndLayoutUtils.saveWallpaperCategory that holds owner, startIndex and limit
 * across suspension. On resume it stores the result and re-enters the function with null and zero
 * arguments, and the function then reads its state from this object.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public int limit;
    public ContentDao2 owner;
    public Object result;
    public int resumeMarker;
    public int startIndex;

    protected QueryContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as being resumed
        this.resumeMarker |= Integer.MIN_VALUE;
        return TypeAndLayoutUtils.saveWallpaperCategory(null, null, null, 0, 0, this);
    }
}
