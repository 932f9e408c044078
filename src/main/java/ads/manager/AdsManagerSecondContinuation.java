/*
 * Resume frame for the static AppOpenStateController.releaseAppOpen. On resume it saves the
 * result, flags the sign bit of label, and calls releaseAppOpen again with the outer controller
 * and this frame.
 */
package ads.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdsManagerSecondContinuation extends ContinuationImpl {
    public int label;
    public AppOpenStateController manager;
    public Object result;
    public final AppOpenStateController outer;

    public AdsManagerSecondContinuation(AppOpenStateController controller, Continuation continuation) {
        super(continuation);
        this.outer = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppOpenStateController.releaseAppOpen(this.outer, this);
    }
}
