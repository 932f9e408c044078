/*
 * Keeps the suspended state of ContentLoader invoke; on resume it records the result, flags label
 * and calls invoke again with itself, passing null for the two other arguments.
 */
package app.wallpaper.flow;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ContentLoader this$0;

    public FirstStepContinuation(ContentLoader contentLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = contentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters ContentLoader.invoke with this object; the set sign bit marks a resumption.
        return this.this$0.invoke(null, null, this);
    }
}
