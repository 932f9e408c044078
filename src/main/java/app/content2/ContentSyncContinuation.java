/*
 * Continuation for a suspended replaceContentCohorts call; on resume it records the result and
 * re-enters that function with itself, its dao, list and label fields carrying state between
 * suspensions.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ContentSyncContinuation extends ContinuationImpl {
    public ScreenCellDao dao;
    public List list;
    public Object result;
    public int label;

    protected ContentSyncContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return TypeAndLayoutUtils.replaceContentCohorts(null, null, this);
    }
}
