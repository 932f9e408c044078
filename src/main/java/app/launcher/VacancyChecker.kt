/*
 * Decides whether a moved widget and the widgets it displaces can all fit on a target page,
 * working in the allocator's working grid. It copies the page into that grid and frees the moved
 * and affected regions. It then targets the affected widgets' top-left and may adjust that target
 * for tall widgets. Finally it places the moved widget and refits each affected one. Only on
 * success does it write the moved widget's target into resultPositions[0] and [1] and copy the
 * working grid back to the page.
 */
package app.launcher

import app.grid.model.CellGridPosition
import app.grid.model.CellPage
import app.grid3.GridPageAllocator
import app.grid3.GridSpanAndPosition
import com.cyridex.themify.core.domain.grid.SpanPositionAdjuster

class VacancyChecker(
    private val pageAllocator: GridPageAllocator
) : (CellPage, GridSpanAndPosition, List<GridSpanAndPosition>, Array<CellGridPosition>) -> Boolean {

    override fun invoke(
        targetPageIndex: CellPage,
        movedWidget: GridSpanAndPosition,
        affectedWidgets: List<GridSpanAndPosition>,
        resultPositions: Array<CellGridPosition>,
    ): Boolean {
        val page = pageAllocator.getPageGrid(targetPageIndex.value)
        pageAllocator.copyGrid(page, pageAllocator.getGrid())

        // Mark moved widget's space as free
        pageAllocator.fillRegion(
            movedWidget.position.x, movedWidget.position.y,
            movedWidget.xSpan, movedWidget.ySpan,
            pageAllocator.getGrid(), value = false
        )
        // Mark all affected widgets' spaces as free
        affectedWidgets.forEach { w ->
            pageAllocator.fillRegion(
                w.position.x, w.position.y, w.xSpan, w.ySpan,
                pageAllocator.getGrid(), value = false
            )
        }

        // The moved widget goes to the top-left corner of the affected widgets
        var minX = affectedWidgets.first().position.x
        // The two corners are taken independently, so widgets at (2,1) and (1,3) give a target of
        // (1,1). first() requires affectedWidgets to be non-empty.
        affectedWidgets.forEach { if (minX > it.position.x) minX = it.position.x }
        var minY = affectedWidgets.first().position.y
        affectedWidgets.forEach { if (minY > it.position.y) minY = it.position.y }

        var targetX = minX
        var targetY = minY

        if (movedWidget.ySpan == 2) {
            val startY = movedWidget.position.y
            val startX = movedWidget.position.x
            // Re-clears the moved widget's own cells only when the target lies right of or below
            // its start. The loops index the grid as [x][y] and stop at the row and column counts.
            if (targetY > startY || targetX > startX) {
                // Free every cell of the moved widget's own region
                try {
                    // Clears cells from row startX and column startY across the moved widget's span,
                    // leaving cells of unlisted widgets untouched.
                    var gridRow = startX
                    while (gridRow < minOf(startX + movedWidget.xSpan, pageAllocator.getRowCount())) {
                        var gridCol = startY
                        while (gridCol < minOf(startY + movedWidget.ySpan, pageAllocator.getColumnCount())) {
                            pageAllocator.getGrid()[gridRow][gridCol] = false
                            gridCol++
                        }
                        gridRow++
                    }
                } catch (e: Exception) {
                    return false
                }
            }
            // Near the last row or column, the target goes through SpanPositionAdjuster with the
            // largest affected span, and horizontally only for widgets narrower than 4.
            if (targetX >= pageAllocator.getRowCount() - 1) {
                if (movedWidget.xSpan < 4) {
                    val maxWidth = affectedWidgets.maxOf { it.xSpan }
                    timber.log.Timber.d(null as String?)
                    targetX = (SpanPositionAdjuster.invoke(movedWidget.xSpan, maxWidth, targetX) as CellGridPosition).value
                    timber.log.Timber.d(null as String?)
                }
            }
            if (targetY >= pageAllocator.getColumnCount() - 1) {
                val maxHeight = affectedWidgets.maxOf { it.ySpan }
                timber.log.Timber.d(null as String?)
                targetY = (SpanPositionAdjuster.invoke(movedWidget.ySpan, maxHeight, targetY) as CellGridPosition).value
                timber.log.Timber.d(null as String?)
            }
        } else if (movedWidget.ySpan >= 3 && (targetY > movedWidget.position.y || targetX > movedWidget.position.x)) {
            val maxSize = affectedWidgets.maxOf { it.ySpan }
            timber.log.Timber.d(null as String?)
            targetY = (SpanPositionAdjuster.invoke(movedWidget.ySpan, maxSize, targetY) as CellGridPosition).value
            timber.log.Timber.d(null as String?)
        }

        // Every false return skips the final copy back to the page.
        if (targetX < 0 || targetY < 0
            || GridPageAllocator.isRegionFree(
                pageAllocator.getRowCount(), pageAllocator.getColumnCount(),
                targetX, targetY,
                movedWidget.xSpan, movedWidget.ySpan,
                pageAllocator.getGrid()
            ).not()
        ) {
            return false
        }

        // Place moved widget
        pageAllocator.occupyRegion(
            targetX, targetY,
            movedWidget.xSpan, movedWidget.ySpan,
            pageAllocator.getGrid()
        )

        // Try to reposition affected widgets
        for (widget in affectedWidgets) {
            // scratchPositions is a buffer owned by the allocator and reused for each widget.
            // Affected widgets are placed in list order, so earlier ones claim space first, and
            // their new positions are not returned to the caller.
            val outPositions = pageAllocator.scratchPositions
            val found = pageAllocator.findFreePosition(outPositions, widget.xSpan, widget.ySpan, pageAllocator.getGrid())
            if (!found) {
                return false
            }
            pageAllocator.occupyRegion(
                outPositions[0].value, outPositions[1].value,
                widget.xSpan, widget.ySpan, pageAllocator.getGrid()
            )
        }

        resultPositions[0] = CellGridPosition(targetX)
        resultPositions[1] = CellGridPosition(targetY)
        pageAllocator.copyGrid(pageAllocator.getGrid(), page)
        return true
    }
}
