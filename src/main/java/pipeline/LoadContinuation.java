/*
 * Continuation for Stage.load, with StageResource and Stage slots. When resumed, it keeps the
 * result in value, sets label's top bit and re-enters load with null and this object.
 */
package pipeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final Stage this$0;
    public Object value;
    public int label;
    public StageResource resource;
    public Stage stage;

    public LoadContinuation(Stage stage, Continuation continuation) {
        super(continuation);
        this.this$0 = stage;
    }

    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
