/*
 * Turns a drop into a move result for DragDropState. The input is a Pair of the drop's DragAndDrop
 * and a list of Pairs whose second is a DragAndDrop. The result is an ApplicationPosition when the
 * list holds exactly one entry, a WidgetMove when onCheckVacantPlace accepts the placement, Unit
 * for one element type, and null otherwise. Both result-producing paths set the shared stopped
 * flag to true, and only a refused vacancy check sets it back to false. The vacancy path resets
 * the two-slot pages array on both outcomes.
 */
package app.dragdrop;

import app.grid.model.CellGridPosition;
import app.grid.model.CellPage;
import app.grid3.CellSize;
import app.grid3.GridSpanAndPosition;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import logging.LoggerHolder;
import logging.RemoteConfigSync;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

public final class ApplyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Pair argument between create() and invokeSuspend(), and is read once at the start
     * of the body.
     */
    public Object L$0;
    public final DragDropState this$0;

    public ApplyLambda(DragDropState dragDropState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dragDropState;
    }

    /**
     * Returns a fresh lambda bound to the same DragDropState with the argument in L$0, so separate
     * invocations keep separate frames.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyLambda lambda = new ApplyLambda(this.this$0, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    public Object invoke(Object obj, Object obj2) {
        // Runs the body at once without suspending. The first argument must be a Pair, or the cast
        // throws ClassCastException.
        return ((ApplyLambda) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure. Otherwise that value is ignored, and
        // all input comes from L$0.
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.L$0;
        DragAndDrop dragAndDropInfo = (DragAndDrop) pair.getFirst();
        List list = (List) pair.getSecond();
        // Dispatch is by raw ordinal. Ordinals 0 and 1 take the single-target else branch, 2
        // yields Unit, 3 and 4 run the vacancy check, and any other ordinal throws
        // NoWhenBranchMatchedException. Reordering the DragElementType constants changes which
        // path runs.
        int ordinal = dragAndDropInfo.dragElementType.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return Unit.INSTANCE;
            }
            if (ordinal != 3 && ordinal != 4) {
                throw new NoWhenBranchMatchedException();
            }
            this.this$0.getClass();
            LoggerHolder.instance.getClass();
            Object[] objArr = new Object[0];
            RemoteConfigSync.log(objArr);
            list.size();
            RemoteConfigSync.mark();
            // Set before the vacancy check: the layout runs stop until the move is applied, or until
            // the check refuses it (below).
            this.this$0.stopped.set(true);
            // The drop info's grid cell serves both as the position passed to the check and as the
            // old position of the resulting WidgetMove.
            int xGridPosition = dragAndDropInfo.xGridPosition;
            int yGridPosition = dragAndDropInfo.yGridPosition;
            RemoteConfigSync.mark();
            RemoteConfigSync.mark();
            RemoteConfigSync.mark();
            RemoteConfigSync.mark();
            RemoteConfigSync.mark();
            Iterable iterable = (Iterable) list;
            iterable.toString();
            iterable.toString();
            RemoteConfigSync.mark();
            RemoteConfigSync.mark();
            RemoteConfigSync.mark();
            int i = dragAndDropInfo.dragStartPage;
            CellPage cellPage = new CellPage(i);
            CellSize cellSize = new CellSize(xGridPosition, yGridPosition);
            int i2 = dragAndDropInfo.dragXSpan;
            int i3 = dragAndDropInfo.dragYSpan;
            GridSpanAndPosition gridSpan = new GridSpanAndPosition(i2, i3, cellSize);
            // Each list element is a Pair whose second is a DragAndDrop. Only its spans and
            // grid position are passed to the check.
            int n = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList(n);
            for (Pair pair2 : (Iterable<Pair>) iterable) {
                DragAndDrop dragAndDropInfo2 = (DragAndDrop) pair2.getSecond();
                arrayList.add(new GridSpanAndPosition(dragAndDropInfo2.dragXSpan, dragAndDropInfo2.dragYSpan, new CellSize(dragAndDropInfo2.xGridPosition, dragAndDropInfo2.yGridPosition)));
            }
            // Passes the start page, the dragged span and position, the other elements' spans and
            // the shared pages array to the DragDropState callback. The result is unboxed below,
            // so a null return would throw NullPointerException.
            Boolean resultCheckMap = (Boolean) this.this$0.onCheckVacantPlace.invoke(cellPage, gridSpan, arrayList, this.this$0.pages);
            LoggerHolder.instance.getClass();
            Object[] objArr2 = new Object[0];
            RemoteConfigSync.log(objArr2);
            if (resultCheckMap.booleanValue()) {
                CellGridPosition[] cellGridPositionArr = this.this$0.pages;
                int value0 = cellGridPositionArr[0].value;
                int value1 = cellGridPositionArr[1].value;
                RemoteConfigSync.mark();
                // On success the new x and y are read from pages[0] and pages[1] as they stand
                // after the check, and stopped is left true.
                WidgetMove dragFinished = new WidgetMove(dragAndDropInfo.dragStartPage, xGridPosition, yGridPosition, this.this$0.pages[0].value, this.this$0.pages[1].value);
                // Both slots go back to -1 on acceptance and on refusal alike, so the next check
                // starts from the same reset values.
                this.this$0.pages[0] = new CellGridPosition(-1);
                this.this$0.pages[1] = new CellGridPosition(-1);
                return dragFinished;
            }
            this.this$0.pages[0] = new CellGridPosition(-1);
            this.this$0.pages[1] = new CellGridPosition(-1);
            // Only the refused path clears stopped, and it then falls through to return null.
            this.this$0.stopped.set(false);
        } else {
            this.this$0.getClass();
            Collection collection = (Collection) list;
            // Exactly one entry is required. An empty list or two or more entries leave stopped
            // untouched and reach return null.
            if (!collection.isEmpty()) {
                if (collection.size() == 1) {
                    Pair pair3 = (Pair) CollectionsKt.single(list);
                    DragAndDrop targetInfo = (DragAndDrop) pair3.getSecond();
                    this.this$0.stopped.set(true);
                    LoggerHolder.instance.getClass();
                    Object[] objArr3 = new Object[0];
                    RemoteConfigSync.log(objArr3);
                    RemoteConfigSync.mark();
                    RemoteConfigSync.mark();
                    RemoteConfigSync.mark();
                    RemoteConfigSync.mark();
                    RemoteConfigSync.mark();
                    int i4 = targetInfo.dragStartPage;
                    RemoteConfigSync.mark();
                    RemoteConfigSync.mark();
                    RemoteConfigSync.mark();
                    int i5 = dragAndDropInfo.dragStartPage;
                    int i6 = dragAndDropInfo.xGridPosition;
                    int i7 = dragAndDropInfo.yGridPosition;
                    int i8 = targetInfo.dragStartPage;
                    int i9 = targetInfo.xGridPosition;
                    int i10 = targetInfo.yGridPosition;
                    // For example, a drop on page 0 at (2, 3) over a single target whose info
                    // reads page 1 at (0, 4) gives ApplicationPosition(0, 2, 3, 1, 0, 4), with the
                    // source first.
                    return new ApplicationPosition(i5, i6, i7, i8, i9, i10);
                }
            }
        }
        // Reached after a refused vacancy check, or when the single-target path finds zero or
        // several entries.
        return null;
    }
}
