package app.wallpaper.flow;

import java.util.List;

public final class ListStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentLoader2 L$0;
    public List L$1;
    public int label;
    public Object result;
    public final ContentLoader2 this$0;

    public ListStepContinuation(ContentLoader2 contentLoader2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = contentLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveContent with this object; setting the sign bit of label marks this as a
        // resumption.
        return this.this$0.saveContent(null, this);
    }
}
