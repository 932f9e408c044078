package app.ads.flow2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import app.theme.args.ComposeHelpers;

/**
 * Frame for a suspended processAndFilterPairs call; its fields keep state between suspension and
 * resume.
 */
public final class ListCollectContinuation extends ContinuationImpl {

    public List items;
    public Function2 transform;
    public Object result;
    public int label;

    protected ListCollectContinuation(Continuation continuation) {
        // The caller's continuation is the completion that gets the result.
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so the suspend function resumes instead of starting over
        this.label |= 0x80000000;
        return ComposeHelpers.processAndFilterPairs(null, null, null, this);
    }
}
