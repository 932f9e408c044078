package app.wallpaper.flow;

public final class FlagStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentLoader2 L$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final ContentLoader2 this$0;

    public FlagStepContinuation(ContentLoader2 contentLoader2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = contentLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadLocalization with this object; the set sign bit on label marks a resumption,
        // not a fresh call.
        return this.this$0.loadLocalization(false, this);
    }
}
