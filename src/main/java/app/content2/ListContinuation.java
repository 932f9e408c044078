/*
 * Continuation that carries the suspended state of TypeAndLayoutUtils.replaceContentCategories;
 * items and owner keep its values across suspension, and invokeSuspend stores the resumed result
 * and calls back into that function.
 */
package app.content2;

import java.util.List;

import app.sync5.TypeAndLayoutUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List items;
    public ContentDao2 owner;
    public Object result;
    public int resumeMarker;

    protected ListContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as being resumed
        this.resumeMarker |= Integer.MIN_VALUE;
        return TypeAndLayoutUtils.replaceContentCategories(null, null, this);
    }
}
