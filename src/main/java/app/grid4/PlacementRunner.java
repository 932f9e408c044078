/*
 * Places the cells of page 1 one by one through the pipeline's grid allocator, as a coroutine body
 * that completes in a single invokeSuspend call. It filters items for page 1 and asks tryPlace
 * about each cell in order. On success it moves the cell from items into result, as a copy at the
 * position read back from sides. The first failure stops the run, so items and result, both shared
 * with the caller, show how far placement got.
 */
package app.grid4;

import app.grid.model.Cell;
import app.grid3.GridPageAllocator;
import app.grid.model.CellGridPosition;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlacementRunner extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2 {
    /**
     * Array reused for every placement; after a successful tryPlace the code reads x from element
     * 0 and y from element 1, so it needs at least two elements.
     */
    public final CellGridPosition[] sides;
    public final ThemeSetup pipeline;
    public final List result;
    public final List items;

    public PlacementRunner(List items, ThemeSetup pipeline, CellGridPosition[] sides, List result, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.items = items;
        this.pipeline = pipeline;
        this.sides = sides;
        this.result = result;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new PlacementRunner(items, pipeline, sides, result, completion);
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PlacementRunner) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);

        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        Object[] objArr = new Object[0];
        logger.getClass();
        timber.log.Timber.d((String) null, objArr);

        List remainingOnPage = items;
        List page1Cells =
                new ArrayList();
        
        Iterator page1Cells_iterable = ((Iterable) remainingOnPage).iterator();
        while (true) {
            if (page1Cells_iterable.hasNext()) {
                Object element = page1Cells_iterable.next();

                // Only cells whose page is exactly 1 are placed; cells of other pages stay in
                // items untouched.
                if (((Cell) element).page == 1) {
                    page1Cells.add(element);
                }
            } else break;
        }
        logger = timber.log.Timber.Forest;
        page1Cells.size();
        Object[] objArr2 = new Object[0];
        logger.getClass();
        timber.log.Timber.d((String) null, objArr2);
        timber.log.Timber.d((String) null);

        int i2 = 0;
        int size = ((ArrayList) page1Cells).size();
        while (true) {
            if (i2 < size) {
                Cell item = (Cell) ((ArrayList) page1Cells).get(i2);

                logger = timber.log.Timber.Forest;
                Objects.toString(item.id);
                Object[] objArr3 = new Object[0];
                logger.getClass();
                timber.log.Timber.d((String) null, objArr3);

                GridPageAllocator allocator = pipeline.gridController;

                int pageNumber = item.page;
                int width = item.spanX;
                int height = item.spanY;
                CellGridPosition[] sides3 = sides;
                // The cell's page and spans go in together with sides; positions are read from
                // sides only after this returns true.
                boolean allocated = allocator.tryPlace(pageNumber, width, height, sides3);
                timber.log.Timber.d((String) null);

                // The first cell that cannot be placed ends the loop: for page-1 cells P, Q, R
                // where Q fails, only P's copy reaches result, and Q and R stay in items.
                if (allocated == false) {
                    timber.log.Timber.d((String) null);
                    break;
                }

                int x = sides3[0].value;
                int y = sides3[1].value;
                timber.log.Timber.d((String) null);
                timber.log.Timber.d((String) null);
                // Removing from items does not disturb the loop, which walks page1Cells by index,
                // a separate list.
                remainingOnPage.remove(item);
                // Copy of the cell at the position the allocator found
                Cell copy = Cell.copy(item, null, null,
                        item.page, x, y, 3199);
                i2 = i2 + 1;
                result.add(copy);
            } else break;
        }
        logger = timber.log.Timber.Forest;
        Object[] objArr4 = new Object[0];
        logger.getClass();
        timber.log.Timber.d((String) null, objArr4);
        return Unit.INSTANCE;
    }
}
