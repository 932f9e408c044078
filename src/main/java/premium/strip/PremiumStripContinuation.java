/*
 * Continuation that resumes MappingCollector2.emit. On resumption it saves the result, sets the
 * sign bit of label and calls emit on upstream with itself so the emission continues.
 */
package premium.strip;

import app.sync5.MappingCollector2;

public final class PremiumStripContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final MappingCollector2 upstream;

    public PremiumStripContinuation(MappingCollector2 adMobPremiumBannerRepository, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.upstream = adMobPremiumBannerRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The flag lets emit reuse this frame rather than make a new one.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
