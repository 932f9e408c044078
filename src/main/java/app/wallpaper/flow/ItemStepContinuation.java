package app.wallpaper.flow;

import app.result.Result;

public final class ItemStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Result L$2;
    public int label;
    public Object result;
    public final ContentLoader2 this$0;

    public ItemStepContinuation(ContentLoader2 contentLoader2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = contentLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchCdnContent with this object after storing the result; the sign bit on label
        // separates resume from first call.
        return this.this$0.fetchCdnContent(this);
    }
}
