/*
 * Stores every argument of one AppUtils.LauncherScreen call and repeats that call when invoked
 * with a Composer. The screen is drawn again with the same view model, render config, layout and
 * drag state, edit flag, modifier and callbacks. The two stored change masks are passed through
 * updateChangedFlags on each call.
 */
package app.settings2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.debug.notification.AppUtils
import app.dragdrop.DragDropState
import app.grid.padding.CellLayoutState
import ui.model.Render
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel

class LauncherScreenContent(
    private val `$viewModel`: LauncherScreenViewModel,
    private val `$config`: Render,
    private val `$layoutState`: CellLayoutState,
    private val `$dragDropState`: DragDropState,
    private val `$isEditMode`: Boolean,
    private val `$modifier`: Modifier,
    private val `$onAddWidget`: ((Any) -> Unit),
    private val `$onAddApp`: (() -> Unit),
    private val `$onRemoveItem`: ((Any) -> Unit),
    private val `$onMoveItem`: ((Any) -> Unit),
    private val `$onResize`: ((Any) -> Unit),
    private val `$onEditClick`: (() -> Unit),
    private val `$onSettings`: ((Any) -> Unit),
    private val `$onNavigateListener`: ((Any, Any, Any) -> Unit),
    private val `$onWidgetClick`: ((Any) -> Unit),
    private val `$onDockClick`: (() -> Unit),
    private val `$onPageChange`: ((Any) -> Unit),
    private val `$changed`: Int,
    private val `$changed1`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The first mask is ORed with 1, which sets its lowest bit, before updateChangedFlags. The
        // second mask goes in unchanged, and the given composer is passed straight through.
        AppUtils.LauncherScreen(
            `$viewModel`,
            `$config`,
            `$layoutState`,
            `$dragDropState`,
            `$isEditMode`,
            `$modifier`,
            `$onAddWidget`,
            `$onAddApp`,
            `$onRemoveItem`,
            `$onMoveItem`,
            `$onResize`,
            `$onEditClick`,
            `$onSettings`,
            `$onNavigateListener`,
            `$onWidgetClick`,
            `$onDockClick`,
            `$onPageChange`,
            composer,
            updateChangedFlags(`$changed` or 1),
            updateChangedFlags(`$changed1`),
        )
    }
}
