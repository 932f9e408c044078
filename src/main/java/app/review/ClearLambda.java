package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Only the single captured key is touched: value is written under it, or the key removed when
 * value is null.
 */
public final class ClearLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final Object value;
   public final v3.i_2 store;
   public final y3.d_2 key;

    public ClearLambda(Object value, v3.i_2 store, y3.d_2 key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.store = store;
        this.key = key;
    }

    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        ClearLambda lambda = new ClearLambda(this.value, this.store, this.key, continuation);
        lambda.receiver = receiver;
        return lambda;
    }

    /**
     * Binds the editor on a fresh copy before running, so one instance can be invoked repeatedly.
     */
    public final Object invoke(Object editor, Object continuation) {
        return ((ClearLambda) this.create((y3.a_2) editor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        y3.a_2 editor = (y3.a_2) this.receiver;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        y3.d_2 key = this.key;
        Object value = this.value;
        if (value != null) {
            editor.e(key, value);
        } else {
            editor.d(key);
        }
        return Unit.INSTANCE;
    }
}
