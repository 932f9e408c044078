/*
 * Resume frame for PremiumStripRepository.process. It holds the call's flag, key, store and state
 * values in public fields. On resumption it stores the result and calls process again with itself.
 */
package premium.strip;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object value;

    public Object result;

    public int label;

    public final PremiumStripRepository owner;

    public y3.d_2 store;

    public boolean flag;

    public Object key;

    public Object state;

    public ProcessContinuation(PremiumStripRepository premiumStripRepository, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = premiumStripRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit makes process continue at the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(false, null, this);
    }
}
