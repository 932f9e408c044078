/*
 * Wraps one of two composable calls behind a single class: drawing a grid cell label, or showing a
 * web page view. Each public constructor packs its typed arguments into untyped slots and tags
 * them with a variant number, 0 for the cell and 1 for the web page. Content casts the slots back
 * and forwards them to UiHelpers. The slot order in each constructor must match its branch in
 * Content, or the casts fail at runtime.
 */
package app.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.padding.CellLayoutState
import app.ui.UiHelpers
import app.web.WebPageChromeClient
import app.web.WebPageClient
import app.web.WebPageNavigator
import app.web.WebPageState
import ui.model.DropTarget

/**
 * Casts to function types cannot be checked at runtime because their type parameters are erased,
 * so the cast warnings are silenced.
 */
@Suppress("UNCHECKED_CAST")
class AdsController private constructor(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    private val onTap: (Any?) -> Unit,
    private val onDrop: (Any?) -> Unit,
    private val fourth: Any?,
    private val last: Any?
) {
    /**
     * Variant 0 stores onLongPress in the onDrop slot and the real onDrop in last; Content passes
     * them back in the same positions.
     */
    constructor(
        screenState: CellLayoutState,
        cell: Cell,
        cellModifier: ImageBitmap,
        dropTarget: DropTarget,
        editable: Boolean,
        onTap: (CellId?) -> Unit,
        onLongPress: (CellId?) -> Unit,
        onDrop: ((CellId?) -> Unit)?
    ) : this(
        0,
        screenState,
        cell,
        editable,
        cellModifier,
        onTap as (Any?) -> Unit,
        onLongPress as (Any?) -> Unit,
        dropTarget,
        onDrop
    )

    /**
     * Variant 1 stores the navigator in third, the client in fourth and the chrome client in last.
     */
    constructor(
        pageState: WebPageState,
        modifier: Modifier,
        flag: Boolean,
        navigator: WebPageNavigator,
        onTap: (Any?) -> Unit,
        onDrop: (Any?) -> Unit,
        client: WebPageClient?,
        chromeClient: WebPageChromeClient?
    ) : this(
        1,
        pageState,
        modifier,
        flag,
        navigator,
        onTap,
        onDrop,
        client,
        chromeClient
    )

    @Composable
    fun Content() {
        // Any variant other than 0 takes the web view branch.
        when (variant) {
            0 -> UiHelpers.drawCellLabel(
                first as CellLayoutState,
                second as Cell,
                third as ImageBitmap,
                fourth as DropTarget,
                flag,
                onTap as (CellId?) -> Unit,
                onDrop as (CellId?) -> Unit,
                last as ((CellId?) -> Unit)?
            )
            else -> UiHelpers.webView(
                first as WebPageState,
                second as Modifier,
                flag,
                third as WebPageNavigator,
                onTap,
                onDrop,
                fourth as WebPageClient?,
                last as WebPageChromeClient?
            )
        }
    }
}
