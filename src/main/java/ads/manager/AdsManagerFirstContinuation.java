/*
 * Resume frame for AppOpenStateController.awaitPreload. It records the resumed result, sets the
 * sign bit of label to mark a resume, and re-enters awaitPreload on the outer controller with
 * itself.
 */
package ads.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdsManagerFirstContinuation extends ContinuationImpl {
    public int label;
    public AppOpenStateController manager;
    public Object result;
    public final AppOpenStateController outer;

    public AdsManagerFirstContinuation(AppOpenStateController controller, Continuation continuation) {
        super(continuation);
        this.outer = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.awaitPreload(this);
    }
}
