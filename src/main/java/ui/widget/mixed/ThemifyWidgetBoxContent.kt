package ui.widget.mixed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.grid.model.CellId
import app.ui.UiHelpers
import layout.Alignments
import widget.WidgetTextStyle
import widgets.WidgetIconStyle

/**
 * Content of the themed widget box: the mixed widget aligned inside the box scope.
 */
class ThemifyWidgetBoxContent(
    val cellId: CellId,
    val color: Long,
    val backgroundColor: Long,
    val borderColor: Long,
    val iconStyle: WidgetIconStyle,
    val accentColor: Long,
    val textStyle: WidgetTextStyle,
) : Function3<BoxScope, Composer, Int, Unit> {

    /**
     * Recomposes the aligned mixed widget only when the box scope differs or the composer cannot
     * skip.
     */
    override fun invoke(
        widgetBoxScope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 1 to 3 describe the scope argument. When they are zero the composer is asked, and 4
        // marks it changed, 2 unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(widgetBoxScope)) 4 else 2)
        }
        // Nothing changed and recomposition may be skipped
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            // When the body is skipped, the composer must still move past this group so the slot
            // table stays aligned.
            composer.skipToGroupEnd()
        } else {
            // 768 lets lifecycleOwner and viewModel fall back to their defaults
            UiHelpers.mixedWidgetContent(
                cellId,
                color,
                backgroundColor,
                borderColor,
                iconStyle,
                accentColor,
                textStyle,
                widgetBoxScope.align(Modifier.Companion, Alignments.CenterHorizontally),
                null,
                null,
                composer,
                8,
                768
            )
        }
    }
}
