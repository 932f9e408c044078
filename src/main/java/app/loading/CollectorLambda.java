/*
 * Coroutine body that fetches the NativeAdView for a stored manual id from the owning
 * NativeAdManager's view holder. create copies the id and manager into a new instance and stores
 * the CoroutineScope it is given, and invoke runs that copy at once with Unit. invokeSuspend
 * returns the view directly as the coroutine result and never suspends.
 */
package app.loading;

import ads.nativeplacement.NativeManualId;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class CollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * The id is captured at construction and passed unchanged to each copy that create makes.
     */
    public final Object $manualId;
    public final NativeAdManager this$0;


    /**
     * The id comes first and the manager last, which differs from the order of the fields.
     */
    public CollectorLambda(Object obj, Continuation continuation, NativeAdManager nativeAdManager) {
        super(2, continuation);
        this.$manualId = obj;
        this.this$0 = nativeAdManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectorLambda lambda = new CollectorLambda(this.$manualId, continuation, this.this$0);
        lambda.value = obj;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectorLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // $manualId is typed Object, so a value that is not a NativeManualId fails here with
        // ClassCastException.
        NativeManualId evbeRenId = (NativeManualId) this.$manualId;
        return this.this$0.viewHolder.getAdView(evbeRenId);
    }

}
