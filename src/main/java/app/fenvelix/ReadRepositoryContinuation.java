/*
 * Suspension frame for BannerViewModel.collectEvents, keeping the resumed result and a saved
 * repository reference across suspension points.
 */
package app.fenvelix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadRepositoryContinuation extends ContinuationImpl {
    public BannerViewModel repository;
    public Object result;
    public int label;
    public final BannerViewModel source;

    public ReadRepositoryContinuation(BannerViewModel bannerViewModel, Continuation continuation) {
        super(continuation);
        this.source = bannerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry as a resume, and the step number stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        // collectEvents takes only this frame, so resuming needs no extra argument.
        return this.source.collectEvents(this);
    }
}
