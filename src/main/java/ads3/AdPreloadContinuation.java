/*
 * Continuation for AdsController.updateVideoUnlock, holding three object slots, a Key and a long.
 * When resumed, it stores the result, sets the top bit of label and calls updateVideoUnlock again
 * with 0, null and this object.
 */
package ads3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.preferences.core.Preferences.Key;

public final class AdPreloadContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Key L$3;
    public long J$0;
    public Object result;
    public int label;
    public final AdsController this$0;

    public AdPreloadContinuation(AdsController adsController, Continuation continuation) {
        super(continuation);
        this.this$0 = adsController;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateVideoUnlock(0L, null, this);
    }
}
