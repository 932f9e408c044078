/*
 * Pairs each incoming list with the DragDropState's current drop target, producing a Pair in the
 * shape that ApplyLambda unpacks. When there is no drop target, it returns null.
 */
package app.dragdrop;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ResultPairLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DragDropState this$0;

    public ResultPairLambda(DragDropState dragDropState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dragDropState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ResultPairLambda lambda = new ResultPairLambda(this.this$0, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to List and runs the body at once without suspending. A
        // non-list argument throws ClassCastException.
        return ((ResultPairLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // The drop target is read at call time, so each call pairs the list with whatever target
        // is current then.
        DragAndDrop dragAndDropInfo = this.this$0.getDropTarget();
        // Returning null here, rather than a Pair with a null first, means every Pair built by
        // this lambda has a non-null DragAndDrop.
        if (dragAndDropInfo == null) {
            return null;
        }
        return new Pair(dragAndDropInfo, list);
    }
}
