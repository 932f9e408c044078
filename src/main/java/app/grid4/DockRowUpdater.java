/*
 * Moves every dock-application cell out of a shared item list onto one page, as a coroutine body.
 * invoke builds a fresh copy through create and runs invokeSuspend once. The body never returns
 * the suspended marker, so it completes in that single call. It reads items, writes both items and
 * result, which are shared with the caller, and sizes each moved cell through the pipeline's grid
 * controller.
 */
package app.grid4;

import app.grid.model.Cell;
import app.grid.model.CellPage;
import app.grid.model.CellType;
import app.grid3.CellSize;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DockRowUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2 {

    public final ThemeSetup pipeline;
    public final List result;
    public final List items;

    public DockRowUpdater(ThemeSetup pipeline, List items, List result, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.pipeline = pipeline;
        this.items = items;
        this.result = result;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new DockRowUpdater(pipeline, items, result, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DockRowUpdater) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any list is touched.
        kotlin.ResultKt.throwOnFailure($result);
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        Object[] objArr = new Object[0];
        logger.getClass();
        timber.log.Timber.d((String) null, objArr);

        List res = items;
        Iterator dockCells = ((Iterable) res).iterator();
        List dockCells_tmp2 =
                new ArrayList();
        
        while (true) {
            if (dockCells.hasNext()) {
                Object dCElement = dockCells.next();
                // Only cells whose type is exactly DOCK_APPLICATION are kept, in their original
                // order.
                boolean selector = ((Cell) dCElement).type == CellType.DOCK_APPLICATION;

                if (selector) {
                    dockCells_tmp2.add(dCElement);
                }
            } else break;
        }
        List dockCells_tmp = dockCells_tmp2;
        
        logger = timber.log.Timber.Forest;
        dockCells_tmp.size();
        Object[] objArr2 = new Object[0];
        logger.getClass();
        timber.log.Timber.d((String) null, objArr2);

        // With no dock cells, returns at once and leaves both items and result unchanged.
        if (dockCells_tmp.isEmpty()) {
            return Unit.INSTANCE;
        }

        // All dock cells go to the page of the first one
        int dockPage = ((Cell) yy.j0.G(dockCells_tmp)).page;
        CellPage.describe(dockPage);
        timber.log.Timber.d((String) null);

        // Iterates over the filtered copy rather than items, so removing from items inside the
        // loop does not disturb this iterator.
        Iterator<Cell> dockCells_iterator = dockCells_tmp.iterator();
        while (true) {
            if (dockCells_iterator.hasNext()) {
                Cell item  = dockCells_iterator.next();

                // Each cell's span is allocated on dockPage, not on its own page; for dock cells
                // on pages 2 and 5 (in that order), both are sized on page 2.
                CellSize cellSize = pipeline.gridController.allocateSpan(dockPage, item.spanX, item.spanY).cellSize;

                Cell docked = Cell.copy(item, null, null, dockPage,
                        cellSize.width, cellSize.height, 3199);

                // After the loop, items holds only its non-dock cells and result has gained one
                // copy per dock cell, in filter order.
                result.add(docked);

                items.remove(item);
            } else break;
        }
        logger = timber.log.Timber.Forest;
        Object[] objArr3 = new Object[0];
        logger.getClass();
        timber.log.Timber.d((String) null, objArr3);
        return Unit.INSTANCE;
    }
}
