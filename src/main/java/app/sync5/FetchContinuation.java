/*
 * Resume frame for ItemSourceHolder.fetch: when resumed it re-enters fetch with itself and wraps a
 * non-null String result in a PushNotificationImageUrl.
 */
package app.sync5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.notification.PushNotificationImageUrl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemSourceHolder fetcher;

    public FetchContinuation(ItemSourceHolder fetcher, Continuation continuation2) {
        super(continuation2);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit while keeping its lower bits, then hands this same frame back to
        // fetch with null as the first argument.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.fetcher.fetch(null, this);
        // The suspend marker passes through unchanged; a null result stays null rather than being
        // wrapped.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : (String) obj2 != null ? new PushNotificationImageUrl((String) obj2) : null;
    }
}
