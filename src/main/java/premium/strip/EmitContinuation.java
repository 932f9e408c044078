/*
 * Resume frame for MappedCollector.emit. It records the delivered result, flags label and
 * re-enters emit with itself so the suspended emission carries on.
 */
package premium.strip;

import app.review.MappedCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final MappedCollector flow;

    public EmitContinuation(MappedCollector adMobReviewSectionRepository, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.flow = adMobReviewSectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this as a resumption while the lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
