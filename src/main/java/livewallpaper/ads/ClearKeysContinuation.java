/*
 * Resume state for NativeAdsManager.clearKeys. On resume it stores the incoming result, sets
 * label's sign bit as a resume flag while keeping its low bits, and re-enters clearKeys with
 * itself.
 */
package livewallpaper.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearKeysContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public NativeAdsManager owner;
    public final NativeAdsManager repository;
    
    public ClearKeysContinuation(NativeAdsManager repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearKeys(this);
    }
}
